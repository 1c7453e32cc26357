/*
 * Application subclass that holds the process-wide ad personalisation flag, false from the start.
 */
package com.ixlerel.dev924543.app1019752;

import android.app.Application;

public class AndromoApplication extends Application {

	/** False until the user allows personalised ads; nothing in this build asks. */
	public boolean personalizedAds = false;
}
