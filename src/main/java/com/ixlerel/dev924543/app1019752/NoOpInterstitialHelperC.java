/*
 * Interstitial helper of type DISABLED that does no work: it reports itself disabled and never
 * loaded, loadAd and show both return false, and clear has no state to release.
 */
package com.ixlerel.dev924543.app1019752;

import android.app.Activity;

public final class NoOpInterstitialHelperC extends InterstitialHelperBase {

    public NoOpInterstitialHelperC(){

    }

    @Override
    protected int getType(){
        return AdTypes.DISABLED;
    }


    @Override
    protected boolean isLoaded(){
        return false;
    }

    @Override
    protected boolean loadAd(final Activity activity){
        return false;
    }

    @Override
    protected boolean show(){
        return false;
    }

    @Override
    protected void clear(){
    }

    @Override
    protected boolean isEnabled() {
        return false;
    }

}
