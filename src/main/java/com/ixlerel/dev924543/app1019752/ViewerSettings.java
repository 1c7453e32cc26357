/*
 * Serializable snapshot of viewer settings that travels in each page's arguments.
 */
package com.ixlerel.dev924543.app1019752;

import android.content.Context;

import java.io.Serializable;

/** What the viewer's pages take from the settings. */
public final class ViewerSettings implements Serializable {

	/** How long a caption takes to fade in or out, in milliseconds. */
	final int captionFadeMillis;

	private ViewerSettings(int captionFadeMillis) {
		this.captionFadeMillis = captionFadeMillis;
	}

	public static ViewerSettings from(Context context) {
		// Reads the platform's short animation time once; later resource changes don't reach a
		// snapshot that already exists.
		return new ViewerSettings(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
	}
}
