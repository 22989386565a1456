/*
 * Ad listener for the banner made in BaseActivity.setupAds: the banner stays GONE until onAdLoaded
 * makes it visible.
 */
package com.fw.emojis;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener
{
    final BaseActivity activity;

    BannerAdListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {
        activity.adView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }

}
