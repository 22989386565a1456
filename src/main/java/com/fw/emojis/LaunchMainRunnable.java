/*
 * Runnable that opens MainActivity from the splash screen and then finishes the splash activity,
 * so pressing back in MainActivity does not return to it.
 */
package com.fw.emojis;

import android.content.Intent;

class LaunchMainRunnable implements Runnable
{
    final SplashActivity activity;

    LaunchMainRunnable(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.startActivity(new Intent(activity.getApplicationContext(),
                MainActivity.class));
        // close this activity
        activity.finish();
    }
}
