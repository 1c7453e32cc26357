/*
 * One eagerly created instance holds the ad configuration that AdManager reads: the per-network
 * switch map, the interstitial unit and the banner height.
 */
package com.ixlerel.dev924543.app1019752;

import java.util.HashMap;
import java.util.Map;

public final class AdSettings {

	public enum Placement {
		CONTENT
	}

	/**
	 * Built when the class loads, so getInstance needs no locking.
	 */
	private static final AdSettings INSTANCE = new AdSettings();

	/** Networks by name; a network without an entry counts as enabled. */
	public final Map<String, Boolean> enabledNetworks = new HashMap<String, Boolean>();
	/** AdMob's published test unit for interstitials. */
	public final String interstitialUnitId = "ca-app-pub-3940256099942544/1033173712";
	/** Height of a banner in dp. */
	public final int bannerHeightDp = 50;

	private AdSettings() {
	}

	public static AdSettings getInstance() {
		return INSTANCE;
	}
}
