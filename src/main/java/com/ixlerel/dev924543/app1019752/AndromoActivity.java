/*
 * Base screen: onCreate applies the theme before the window exists, and a subclass's later call to
 * initActivity sets layout, title and ad slot in that order. Subclasses supply each piece through
 * the abstract hooks.
 */
package com.ixlerel.dev924543.app1019752;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. Each screen gives its layout, title and policy through the hooks
 * below; initActivity joins them once the screen's onCreate calls it.
 */
public abstract class AndromoActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme must be set before the window is created in super.onCreate.
		setTheme(getThemeStyle());
		super.onCreate(savedInstanceState);
	}

	protected void initActivity() {
		// Layout comes first because the ad slot hook expects the screen's layout to be in place.
		setContentLayout();
		setTitle(getActivityTitle());
		initAdLayout();
	}

	protected boolean hasNavigationDrawer() {
		return false;
	}

	public abstract String[] getActivityClasses();

	protected abstract String getActivityType();

	protected abstract String getActivityTitle();

	protected abstract boolean isPolicyEnabled();

	protected abstract void setContentLayout();

	protected boolean isDetailActivity() {
		return false;
	}

	/**
	 * Detail screens get the unpinned detail style, others the app's theme.
	 */
	protected int getThemeStyle() {
		return isDetailActivity() ? R.style.DetailOverrides_UnpinnedNoImage : R.style.AppTheme;
	}

	/** Hook for the screen's banner slot, called once its layout is set. */
	public void initAdLayout() {
	}

	/** Hook for a screen to load its ads again. */
	public void reloadAds() {
	}

	public static class PolicyHelper {
		/**
		 * A policy named "none" is off; any other policy is in force.
		 */
		public boolean isEnabled(Context context, String policy) {
			// Comparing from the literal handles null: a null policy counts as in force, and only
			// the exact, case-sensitive "none" turns it off.
			return !"none".equals(policy);
		}
	}
}
