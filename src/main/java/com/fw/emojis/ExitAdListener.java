package com.fw.emojis;

import com.google.android.gms.ads.AdListener;

/**
 * Finishes the main activity when the exit ad is closed.
 */
class ExitAdListener extends AdListener
{
    final MainActivity activity;

    ExitAdListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.finish();
    }

}
