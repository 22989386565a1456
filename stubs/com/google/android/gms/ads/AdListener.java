package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener: onAdLoaded() is called when an ad has loaded, onAdClosed()
 * when an ad is closed.
 */
public abstract class AdListener
{
    public void onAdLoaded()
    {
    }

    public void onAdClosed()
    {
    }
}
