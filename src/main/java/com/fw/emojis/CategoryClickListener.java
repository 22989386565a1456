/*
 * Click listener bound to one category index: clicking its view asks the main activity to select
 * that category.
 */
package com.fw.emojis;

import android.view.View;

class CategoryClickListener implements View.OnClickListener
{
    final MainActivity activity;
    private final int position;

    CategoryClickListener(MainActivity activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        activity.selectCategory(position);
    }

}
