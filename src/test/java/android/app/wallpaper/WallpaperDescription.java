/*
 * Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in its methods, so on SDK 35
 * WallpaperManager cannot load without it (robolectric/robolectric#11520). Only its name is needed.
 */
package android.app.wallpaper;

/**
 * Lives only in the test sources, so it never ships with the app.
 */
public final class WallpaperDescription {
}
