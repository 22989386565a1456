package com.fw.emojis;

import android.view.View;

/**
 * Forwards each click to MainActivity.onMoreAppsClicked; holds the activity, not the view.
 */
class MoreAppsClickListener implements View.OnClickListener
{
    final MainActivity activity;

    MoreAppsClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onMoreAppsClicked();
    }
}
