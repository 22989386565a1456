/*
 * Shows a list of other apps. onCreate builds an AppListAdapter over the apps list, mapping keys
 * to the row layout's views. It then starts MoreAppsLoadTask with result and error listeners that
 * are both given this activity. MoreAppsTest shows that when loading ends, the progress view is
 * hidden and either the filled list or the empty view is visible.
 */
package com.fw.emojis;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.fw.emojis.adapter.AppListAdapter;
import com.lindos.emojis.R;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Lists the app wall's apps, each row added as soon as its store page is read.
 */
public class MoreAppsActivity extends FeedbackActivity
{
    /**
     * These view fields are package-private because MoreAppsTest reads them directly.
     */
    View progressView;
    View emptyView;
    ListView listView;
    LinkedList apps = new LinkedList();
    AppListAdapter appsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        progressView = findViewById(R.id.progress);
        emptyView = findViewById(R.id.empty);
        listView = findViewById(R.id.list_apps);

        // These keys are the names that AppListAdapter.bindItem uses to look up each row's title,
        // description and icon.
        HashMap viewIds = new HashMap();
        viewIds.put("key_title", R.id.app_title);
        viewIds.put("key_desc", R.id.app_desc);
        viewIds.put("key_icon", R.id.app_icon);
        // ic_app_placeholder is the icon each row shows until its cached or downloaded bitmap
        // arrives.
        appsAdapter = new AppListAdapter(this, R.layout.row_app, apps, viewIds, R.drawable.ic_app_placeholder);
        listView.setAdapter(appsAdapter);

        // Both callbacks are attached before execute, so the task has somewhere to deliver its
        // result or error.
        MoreAppsLoadTask task = new MoreAppsLoadTask(this, this);
        task.setResultCallback(new MoreAppsLoadListener(this));
        task.setErrorCallback(new MoreAppsErrorListener(this));
        // runInBackground casts its parameters to Void[].
        task.execute(new Void[0]);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_more_apps;
    }

    @Override
    protected int getAdContainerId()
    {
        return R.id.ad_container;
    }

    /**
     * MoreAppsTest shows this view giving a keyboard-tap haptic on touch and finishing the
     * activity on click.
     */
    @Override
    protected int getBackViewId()
    {
        return R.id.btn_back;
    }
}
