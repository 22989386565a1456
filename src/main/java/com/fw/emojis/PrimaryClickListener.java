package com.fw.emojis;

import android.view.View;

/**
 * Forwards each click to MainActivity.onPrimaryClicked; holds the activity, not the view.
 */
class PrimaryClickListener implements View.OnClickListener
{
    final MainActivity activity;

    PrimaryClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onPrimaryClicked();
    }
}
