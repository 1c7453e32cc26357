/*
 * Base of an interstitial network: AdManager drives loading and showing through the abstract
 * methods, and subclasses report closing or failing through the two callbacks.
 */
package com.ixlerel.dev924543.app1019752;

import android.app.Activity;
import android.util.Log;

/** An interstitial network. AdManager loads it and shows it while a screen opens another. */
public abstract class InterstitialHelperBase {

	/** The helper whose interstitial is showing, or null. */
	static InterstitialHelperBase activeHelper;

	public String getName() {
		// Default name used in log lines; subclasses may override it.
		return "none";
	}

	protected abstract int getType();

	protected abstract boolean isLoaded();

	protected abstract boolean loadAd(Activity activity);

	protected abstract boolean show();

	protected abstract boolean isEnabled();

	protected abstract void clear();

	/** The interstitial was closed: the next one is loaded. */
	protected void onInterstitialClosed() {
		AdManager.reloadInterstitial();
	}

	/** A failed load is not retried here; the next screen's load starts fresh. */
	protected void onInterstitialLoadFailed() {
		Log.d("InterstitialHelper", getName() + " interstitial failed to load");
	}
}
