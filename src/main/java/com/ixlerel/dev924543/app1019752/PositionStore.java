/*
 * Reads the saved gallery position from the app-private "gallery" preferences; this class only
 * reads it.
 */
package com.ixlerel.dev924543.app1019752;

import android.content.Context;

public final class PositionStore {

	private PositionStore() {
	}

	/** The stored gallery position, or -1 when none is stored. */
	public static int load(Context context) {
		return context.getSharedPreferences("gallery", Context.MODE_PRIVATE).getInt("position", -1);
	}
}
