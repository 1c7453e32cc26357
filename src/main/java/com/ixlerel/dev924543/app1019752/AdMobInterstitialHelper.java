/*
 * Builds, loads and shows an AdMob interstitial for the unit id given to the constructor. loadAd
 * assembles a request with test device ids, plus an "npa" extra when the application's
 * personalizedAds flag is off, then creates a fresh InterstitialAd with a listener and starts
 * loading; show displays it only once loaded. The listener drops the held ad on close or load
 * failure so a later loadAd starts over, and on close also clears the shared
 * InterstitialHelperBase.activeHelper before onInterstitialClosed runs. Loading and showing are
 * gated by isEnabled, which reads the "admob" entry of AdSettings' enabledNetworks.
 */
package com.ixlerel.dev924543.app1019752;

import android.app.Activity;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdMobInterstitialHelper extends InterstitialHelperBase {

    InterstitialAd interstitialAd;
    String unitId;


    public AdMobInterstitialHelper(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public String getName(){
        return "admob";
    }

    @Override
    protected int getType(){
        return AdTypes.ADMOB;
    }

    @Override
    protected boolean isLoaded(){
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    @Override
    protected boolean loadAd(final Activity activity){

        // Every path through loadAd returns true, including these early exits, so its result does
        // not say whether a request was sent.
        if(activity == null){
            return true;
        }

        if(!isEnabled())
            return true;

        // Skipping while a load is pending keeps a second call from replacing the pending ad and
        // its listener.
        if(interstitialAd != null && interstitialAd.isLoading()){
            return true;
        }

        // The cast assumes the application class is AndromoApplication; any other class throws
        // ClassCastException here.
        AndromoApplication application = (AndromoApplication)activity.getApplicationContext();
        final boolean isPersonalised = application.personalizedAds;

        AdRequest.Builder builder = new AdRequest.Builder();
        // We add a specific device here. So it can be tested on real device which is on the test list.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest.Builder builderRetval = addTestDevices(builder,
                Arrays.asList(new String[]{"C39203941AC786B976B85F06ACEB89BE", "5444FE11789FF7333B9F56DB9EC0C446",
                "390628E1FDFD79E35567637E2603A8EB", "EED192D773A9B7436C3A9A743587FA4D",
                "622AA3C27ADCC76B9ABFE62D22F8D4EF", "2286CDC2A13EC017EDC99FCD411F0C92",
                "40B1500D2CDD19C0520EF1919AB29C70", "E43A84FAA5F4D1437B4F711DB66BCD5E",
                "C59B8D0CED3705D8942A7832FB2A3C28"}));
        // Extra comma separated test device ids; none are configured in this build.
        if (!"".isEmpty()){
            List<String> debugDeviceIds = new ArrayList<>();
            if (!"".isEmpty()){
                debugDeviceIds = Arrays.asList("".split("\\s*,\\s*"));
            }
            builderRetval = addTestDevices(builderRetval, debugDeviceIds);
        }

        // With personalisation off, "npa" set to "1" in the AdMob adapter extras asks for
        // non-personalised ads.
        if(!isPersonalised){
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builderRetval.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        final AdRequest adRequest = builderRetval.build();

        // A new ad object is made on each load and bound to the application context, not the
        // activity.
        interstitialAd = new InterstitialAd(activity.getApplicationContext());
        interstitialAd.setAdUnitId(unitId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Nulling the reference makes isLoaded and show treat the ad as gone until the
                // next loadAd.
                AdMobInterstitialHelper.this.interstitialAd = null;
                InterstitialHelperBase.activeHelper = null;
                onInterstitialClosed();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {

                // Compares the unit id with the unfilled pool id template; the result is unused.
                "${andromo.ads.interstitial.andromo.admob.pool.id}".equals(unitId);

                // After a failure the ad is dropped before the base class is told, so a retry from
                // onInterstitialLoadFailed builds a new ad.
                AdMobInterstitialHelper.this.interstitialAd = null;
                AdMobInterstitialHelper.this.onInterstitialLoadFailed();
            }
            @Override
            public void onAdLoaded() {

                "${andromo.ads.interstitial.andromo.admob.pool.id}".equals(unitId);

            }
            @Override
            public void onAdOpened() {

                "${andromo.ads.interstitial.andromo.admob.pool.id}".equals(unitId);

            }
        });

        interstitialAd.loadAd(adRequest);
        return true;
    }

    @Override
    protected boolean show(){

        if(!isEnabled())
            return false;

        if(interstitialAd != null && interstitialAd.isLoaded()){
            interstitialAd.show();
            return true;
        }

        return false;
    }


    @Override
    protected boolean isEnabled() {
        // A missing "admob" entry counts as enabled; only an explicit false turns the network off.
        Boolean enabled = AdSettings.getInstance().enabledNetworks.get("admob");
        if (enabled == null) {
            enabled = true; // default value
        }
        return enabled.booleanValue();
    }

    @Override
    protected void clear() {
        // Only the reference is dropped; the listener already set on the old ad is left in place.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    /**
     * Adds the ids in list order; a null builder is returned as null and an empty list adds
     * nothing.
     */
    private static AdRequest.Builder addTestDevices(AdRequest.Builder builder,
                                                         List<String> testDevices) {
        if (builder != null && !testDevices.isEmpty()) {
            for (int i = 0; i < testDevices.size(); ++i) {
                builder.addTestDevice(testDevices.get(i));
            }
        }
        return builder;
    }
}
