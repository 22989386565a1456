package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's banner size; BANNER is the size the app asks for.
 */
public final class AdSize
{
    public static final AdSize BANNER = new AdSize();
}
