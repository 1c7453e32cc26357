/*
 * Stand-in for Google Mobile Ads' AdRequest, which no registry here serves: it only holds what
 * the app puts into a request.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdRequest {
	final List<String> testDevices;
	final Map<Class<?>, Bundle> networkExtras;

	private AdRequest(Builder builder) {
		testDevices = new ArrayList<String>(builder.testDevices);
		networkExtras = new HashMap<Class<?>, Bundle>(builder.networkExtras);
	}

	public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
		return networkExtras.get(adapterClass);
	}

	public static final class Builder {
		final List<String> testDevices = new ArrayList<String>();
		final Map<Class<?>, Bundle> networkExtras = new HashMap<Class<?>, Bundle>();

		/**
		 * The ID is only stored here, whereas the library serves test ads to devices added this
		 * way.
		 */
		public Builder addTestDevice(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
			networkExtras.put(adapterClass, extras);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
