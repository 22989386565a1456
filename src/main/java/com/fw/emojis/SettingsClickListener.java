/*
 * Click listener that opens the MainPreferences screen from the main activity whenever its view is
 * clicked.
 */
package com.fw.emojis;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener
{
    final MainActivity activity;

    SettingsClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.startActivity(new Intent(this.activity, MainPreferences.class));
    }
}
