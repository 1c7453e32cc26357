/*
 * Stand-in for Google Mobile Ads' AdListener, which no registry here serves: only the callbacks
 * that this app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}
}
