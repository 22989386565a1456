/*
 * Click listener that passes the main activity to badabing.lib.b.a_2.b when its view is clicked.
 */
package com.fw.emojis;

import android.view.View;

class RateClickListener implements View.OnClickListener
{
    final MainActivity activity;

    RateClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        badabing.lib.b.a_2.b(activity);
    }
}
