package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request; built by {@link d}.
 */
public final class AdRequest
{
}
