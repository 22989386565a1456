/*
 * Error callback for the more-apps load: it hides the progress view and shows the message as a
 * short toast. It then shows the empty view if no apps were added yet, or keeps the list visible
 * with the apps added before the failure.
 */
package com.fw.emojis;

import android.view.View;
import android.widget.Toast;

import com.fw.emojis.utils.StringCallback;

class MoreAppsErrorListener implements StringCallback
{
    final MoreAppsActivity activity;

    MoreAppsErrorListener(MoreAppsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(String errorMessage)
    {
        this.activity.progressView.setVisibility(View.GONE);

        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();

        this.activity.emptyView.setVisibility(this.activity.apps.size() == 0 ? View.VISIBLE : View.GONE);
        this.activity.listView.setVisibility(this.activity.apps.size() == 0 ? View.GONE : View.VISIBLE);
    }
}
