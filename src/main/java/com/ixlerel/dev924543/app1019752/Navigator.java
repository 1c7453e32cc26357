/*
 * Routes screen starts through the ad manager, so a loaded interstitial is tried first.
 */
package com.ixlerel.dev924543.app1019752;

import android.app.Activity;
import android.content.Intent;

public final class Navigator {

	private Navigator() {
	}

	/** Starts the screen; an interstitial that has loaded is shown as it opens. */
	public static void startActivity(Activity activity, Intent intent) {
		// The result is ignored: the screen starts either way.
		AdManager.showInterstitial(activity);
		activity.startActivity(intent);
	}
}
