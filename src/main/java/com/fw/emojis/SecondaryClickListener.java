package com.fw.emojis;

import android.view.View;

/**
 * Forwards each click to MainActivity.onSecondaryClicked; holds the activity, not the view.
 */
class SecondaryClickListener implements View.OnClickListener
{
    final MainActivity activity;

    SecondaryClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onSecondaryClicked();
    }
}
