/*
 * Contract for a banner network: AdManager.loadAd hands a screen's slot and the banner height in
 * pixels to each helper's attach, in array order, and stops at the first that returns true.
 */
package com.ixlerel.dev924543.app1019752;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** A banner network: it attaches its banner to a screen's ad slot when it has one. */
public abstract class AdHelperBase {

	protected abstract int getType();

	protected abstract boolean isLoaded();

	protected abstract boolean show(Activity activity, View adView);

	/** Returns true when the helper put a banner into the slot. */
	public abstract boolean attach(Activity activity, ViewGroup parentViewGroup, int bannerHeight);
}
