/*
 * Integer codes for ad networks, with zero standing for disabled.
 */
package com.ixlerel.dev924543.app1019752;

public final class AdTypes {
	public static final int DISABLED = 0;
	public static final int ADMOB = 1;

	private AdTypes() {
	}
}
