/*
 * Robolectric tests of the interstitial path from grid launch to tap. The ad helpers are static,
 * so each test starts by clearing the AdMob helper and ends by emptying the network switch map,
 * which keeps one test's ad or setting out of the next.
 */
package com.ixlerel.dev924543.app1019752;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * Relies on AdMob being first in AdManager's helper array.
	 */
	private final AdMobInterstitialHelper admob = (AdMobInterstitialHelper) AdManager.interstitialHelpers[0];

	@Before
	public void dropAdsOfEarlierTests() {
		admob.clear();
	}

	@After
	public void enableAdMobAgain() {
		AdSettings.getInstance().enabledNetworks.clear();
	}

	@Test
	public void tapShowsTheLoadedInterstitialAndLoadsANewOne() throws Exception {
		Photogallery_1605425014_0bbc7625b2 grid = Screens.launch();
		// Runs the main looper's pending work so the launch's interstitial load completes.
		shadowOf(Looper.getMainLooper()).idle();
		InterstitialAd shown = admob.interstitialAd;
		assertTrue(admob.isLoaded());
		// The request's AdMob extras must carry npa set to "1".
		assertEquals("1", shown.getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
		assertEquals(0, grid.<android.widget.LinearLayout>findViewById(R.id.contentAdLayout).getChildCount());

		grid.recyclerView.getChildAt(0).performClick();
		assertSame(admob, InterstitialHelperBase.activeHelper);
		assertNotNull(shadowOf(grid).getNextStartedActivity());
		// Right after the tap AdMob is the active helper; idling lets the shown ad finish, and the
		// test then expects no active helper and a fresh, loaded ad object.
		shadowOf(Looper.getMainLooper()).idle();

		assertNull(InterstitialHelperBase.activeHelper);
		assertNotSame(shown, admob.interstitialAd);
		assertTrue(admob.isLoaded());
	}

	@Test
	public void adMobTurnedOffLoadsAndShowsNothing() throws Exception {
		AdSettings.getInstance().enabledNetworks.put("admob", false);
		Photogallery_1605425014_0bbc7625b2 grid = Screens.launch();
		shadowOf(Looper.getMainLooper()).idle();

		grid.recyclerView.getChildAt(0).performClick();

		// With AdMob switched off no ad object is created, yet the tap still starts the next
		// screen.
		assertNull(admob.interstitialAd);
		assertNull(InterstitialHelperBase.activeHelper);
		assertNotNull(shadowOf(grid).getNextStartedActivity());
	}
}
