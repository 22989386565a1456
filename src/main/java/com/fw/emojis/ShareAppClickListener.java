package com.fw.emojis;

import android.view.View;

/**
 * Forwards each click to MainActivity.onShareAppClicked; holds the activity, not the view.
 */
class ShareAppClickListener implements View.OnClickListener
{
    final MainActivity activity;

    ShareAppClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onShareAppClicked();
    }
}
