package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener: a() is called when an ad has loaded, b() when an ad is
 * closed.
 */
public abstract class AdListener
{
    public void a()
    {
    }

    public void b()
    {
    }
}
