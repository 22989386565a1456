package com.fw.emojis;

import android.view.View;

/**
 * Forwards each click to MainActivity.onExitClicked; holds the activity, not the view.
 */
class ExitClickListener implements View.OnClickListener
{
    final MainActivity activity;

    ExitClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onExitClicked();
    }
}
