/*
 * Stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves. It makes no
 * network request: loadAd reports onAdLoaded on the main looper, and show, having no screen to
 * show an ad on, reports onAdOpened and then onAdClosed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener = new AdListener() {
	};
	private AdRequest lastRequest;
	private boolean loading;
	private boolean loaded;

	/**
	 * The context is ignored in this stub.
	 */
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * This getter exists only in this stub, not in the library class.
	 */
	public AdRequest getLastRequest() {
		return lastRequest;
	}

	public boolean isLoading() {
		return loading;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * This load never fails and needs no ad unit ID, unlike the library, which throws
	 * IllegalStateException when no ID is set.
	 */
	public void loadAd(AdRequest request) {
		lastRequest = request;
		loading = true;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				loading = false;
				loaded = true;
				adListener.onAdLoaded();
			}
		});
	}

	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				adListener.onAdOpened();
				adListener.onAdClosed();
			}
		});
	}
}
