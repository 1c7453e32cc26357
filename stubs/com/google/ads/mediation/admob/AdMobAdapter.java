/*
 * Stand-in for Google Mobile Ads' AdMob mediation adapter, which no registry here serves: the
 * app only names its class as the key of the AdMob network extras.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
