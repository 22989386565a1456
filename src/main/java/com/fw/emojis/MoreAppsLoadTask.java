/*
 * Loads the more-apps list through the AppWallLoader singleton: it shows the progress view before
 * starting, fetches the list of items, loads each item's details and publishes each item as soon
 * as its details are in. Each published item is appended to the activity's apps list and the
 * adapter is notified, so rows appear one at a time.
 */
package com.fw.emojis;

import android.content.Context;
import android.view.View;

import com.fw.emojis.appwall.AppWallLoader;
import com.fw.emojis.utils.LoaderTask;

import java.io.IOException;
import java.util.LinkedList;

import org.json.JSONException;

import appwall.lib.data.model.AppItem;

class MoreAppsLoadTask extends LoaderTask
{
    final MoreAppsActivity activity;

    public MoreAppsLoadTask(MoreAppsActivity moreAppsActivity, Context context)
    {
        super(context);
        this.activity = moreAppsActivity;
    }

    protected void onPreExecute()
    {
        super.onPreExecute();

        this.activity.progressView.setVisibility(View.VISIBLE);
    }

    protected LinkedList loadApps(Void... params) throws IOException, JSONException
    {
        AppWallLoader loader = AppWallLoader.getInstance();

        // Load App List
        LinkedList items = loader.getAppItems();

        // Load Details
        for(AppItem item : (LinkedList<AppItem>)items)
        {
            // An IOException or JSONException here ends loadApps, and items published before it
            // stay in the list.
            loader.loadDetails(item);
            // Publish Progress one by one
            publishProgress(new AppItem[]{item});
        }

        return items;
    }

    protected void addApp(AppItem... items)
    {
        // Each publishProgress call carries a single item, so only items[0] is read.
        this.activity.apps.add(items[0]);
        this.activity.appsAdapter.notifyDataSetChanged();
    }

    @Override
    protected Object runInBackground(Object... params) throws IOException, JSONException
    {
        return loadApps((Void[])params);
    }

    @Override
    protected void onProgressUpdate(Object... values)
    {
        addApp((AppItem[])values);
    }

}
