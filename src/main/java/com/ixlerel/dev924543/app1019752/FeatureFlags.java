/*
 * Compile-time switches; isWallpaperBlindEnabled just returns the constant, so nothing can change
 * it at run time.
 */
package com.ixlerel.dev924543.app1019752;

public final class FeatureFlags {

	/** The build's flag that hides the wallpaper actions; off in this build. */
	private static final boolean WALLPAPER_BLIND = false;

	private FeatureFlags() {
	}

	public static boolean isWallpaperBlindEnabled() {
		return WALLPAPER_BLIND;
	}
}
