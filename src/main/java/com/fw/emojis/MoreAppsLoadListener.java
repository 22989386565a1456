/*
 * Result callback for the more-apps load that hides the progress view and switches between the
 * empty view and the list.
 */
package com.fw.emojis;

import android.view.View;

import com.fw.emojis.utils.ResultCallback;

import java.util.LinkedList;

class MoreAppsLoadListener implements ResultCallback
{
    final MoreAppsActivity activity;

    MoreAppsLoadListener(MoreAppsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result)
    {
        showResults((LinkedList)result);
    }

    public void showResults(LinkedList results)
    {
        this.activity.progressView.setVisibility(View.GONE);
        // Visibility follows activity.apps, which MoreAppsLoadTask.addApp fills item by item, e.g.
        // zero apps shows the empty view and hides the list.
        this.activity.emptyView.setVisibility(this.activity.apps.size() == 0 ? View.VISIBLE : View.GONE);
        this.activity.listView.setVisibility(this.activity.apps.size() == 0 ? View.GONE : View.VISIBLE);
    }

}
