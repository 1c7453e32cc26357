package com.ixlerel.dev924543.app1019752;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner helper of type DISABLED that is never loaded; show and attach always return false.
 */
public final class NoOpBannerHelper2 extends AdHelperBase {

    @Override
    protected int getType(){
        return AdTypes.DISABLED;
    }

    @Override
    protected boolean isLoaded(){
        return false;
    }

    @Override
    protected boolean show(Activity activity, View adView){

        return false;
    }

    @Override
    public boolean attach(Activity activity, ViewGroup parentViewGroup, int bannerHeight){

        return false;
    }

}
