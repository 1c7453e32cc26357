/*
 * Build-time wallpaper choices: whether to offer the "set as" chooser and whether an alternative
 * setter exists, plus the launcher for that setter.
 */
package com.ixlerel.dev924543.app1019752;

import android.app.Activity;
import android.content.Intent;

public final class WallpaperSupport {

	/** This build sets wallpapers through the "set as" chooser. */
	private static final boolean USE_CHOOSER = true;
	/** This build has no alternative setter: without a chooser the photo goes to WallpaperManager. */
	private static final boolean ALTERNATIVE_SETTER = false;

	private WallpaperSupport() {
	}

	public static boolean useChooser() {
		return USE_CHOOSER;
	}

	public static boolean hasAlternativeSetter() {
		return ALTERNATIVE_SETTER;
	}

	/** The alternative setter is the system's wallpaper picker. */
	public static void launchAlternativeSetter(Activity activity) {
		// Wraps the platform's set-wallpaper action in a chooser titled by the
		// set_as_chooser_title string.
		activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
				activity.getString(R.string.set_as_chooser_title)));
	}
}
