package com.fw.emojis;

import android.view.View;

/**
 * Forwards each click to MainActivity.onTertiaryClicked; holds the activity, not the view.
 */
class TertiaryClickListener implements View.OnClickListener
{
    final MainActivity activity;

    TertiaryClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onTertiaryClicked();
    }
}
