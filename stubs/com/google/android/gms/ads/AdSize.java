package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's banner size; f is the banner size the app asks for.
 */
public final class AdSize
{
    public static final AdSize f = new AdSize();
}
