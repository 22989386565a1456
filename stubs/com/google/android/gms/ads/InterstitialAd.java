package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's full-screen ad: it loads at once, and once shown it closes at once.
 */
public class InterstitialAd
{
    private AdListener listener;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd(AdRequest request)
    {
        if(listener != null)
            listener.onAdLoaded();
    }

    public void show()
    {
        if(listener != null)
            listener.onAdClosed();
    }
}
