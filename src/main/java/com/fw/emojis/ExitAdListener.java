package com.fw.emojis;

import com.google.android.gms.ads.AdListener;

/**
 * Finishes the main activity when this listener's b() is called.
 */
class ExitAdListener extends AdListener
{
    final MainActivity activity;

    ExitAdListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void b()
    {
        activity.finish();
    }

}
