/*
 * Static coordinator of ads: loadAd offers the slot, with the banner height in pixels, to the
 * banner helpers in array order until one attaches, then remembers the screen and loads an
 * interstitial. Navigator calls showInterstitial before a screen change, and a closed ad's
 * callback calls reloadInterstitial, which loads into the remembered screen.
 */
package com.ixlerel.dev924543.app1019752;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

/**
 * Creates the ad helpers and drives them: each screen's banner slot is offered to the banner
 * helpers in turn, and the interstitial is loaded when a screen is set up.
 */
public final class AdManager {

	static final AdHelperBase[] bannerHelpers = { new NoOpBannerHelper2() };
	static final InterstitialHelperBase[] interstitialHelpers = {
			new AdMobInterstitialHelper(AdSettings.getInstance().interstitialUnitId),
			new NoOpInterstitialHelper2() };
	private static WeakReference<Activity> lastActivity = new WeakReference<Activity>(null);

	private AdManager() {
	}

	public static void loadAd(Activity activity, LinearLayout adLayout) {
		loadAd(activity, adLayout, AdSettings.Placement.CONTENT);
	}

	public static void loadAd(Activity activity, LinearLayout adLayout, AdSettings.Placement placement) {
		if (adLayout != null) {
			// Converts dp to pixels for this display: 50 dp at density 2.0 gives 100 px.
			int bannerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					AdSettings.getInstance().bannerHeightDp, activity.getResources().getDisplayMetrics());
			for (AdHelperBase helper : bannerHelpers) {
				if (helper.attach(activity, adLayout, bannerHeight)) {
					break;
				}
			}
		}
		lastActivity = new WeakReference<Activity>(activity);
		reloadInterstitial();
	}

	/** Loads the first enabled interstitial network, unless its ad is loaded already. */
	static void reloadInterstitial() {
		Activity activity = lastActivity.get();
		for (InterstitialHelperBase helper : interstitialHelpers) {
			if (helper.isEnabled()) {
				if (!helper.isLoaded()) {
					helper.loadAd(activity);
				}
				// Returns after the first enabled helper whether or not it loaded, so a later
				// helper loads only while every earlier one is disabled.
				return;
			}
		}
	}

	/** Shows a loaded interstitial; it stays the active helper until it closes. */
	static boolean showInterstitial(Activity activity) {
		lastActivity = new WeakReference<Activity>(activity);
		for (InterstitialHelperBase helper : interstitialHelpers) {
			if (helper.isLoaded()) {
				// Set before show() and cleared if show() returns false, so the loop moves on to
				// the next loaded helper and no failed helper stays active.
				InterstitialHelperBase.activeHelper = helper;
				if (helper.show()) {
					return true;
				}
				InterstitialHelperBase.activeHelper = null;
			}
		}
		return false;
	}
}
