/*
 * Row click handler that AppListAdapter.bindItem makes for one AppItem.
 */
package com.fw.emojis.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import appwall.lib.data.model.AppItem;

/**
 * Opens the app's link as a URI with ACTION_VIEW on click.
 */
class OpenLinkListener implements View.OnClickListener
{
    final AppListAdapter adapter;
    private final AppItem app;

    OpenLinkListener(AppListAdapter adapter, AppItem app)
    {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View v)
    {
        // The adapter's context, the one given to its constructor, starts whichever activity
        // handles the parsed link.
        adapter.getContext().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(app.getLink())));
    }
}
