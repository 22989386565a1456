/*
 * Click listener that sends a click on any view it is set on to the feedback activity's back
 * handling.
 */
package com.fw.emojis;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
    final FeedbackActivity activity;

    BackClickListener(FeedbackActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }

}
