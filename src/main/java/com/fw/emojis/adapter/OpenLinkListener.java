package com.fw.emojis.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import a.a.a.a.a_2;

/**
 * Opens the app's b() string as a URI with ACTION_VIEW on click.
 */
class OpenLinkListener implements View.OnClickListener
{
    final EmojiListAdapter adapter;
    private final a_2 app;

    OpenLinkListener(EmojiListAdapter adapter, a_2 app)
    {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View v)
    {
        adapter.getContext().startActivity(
                new Intent("android.intent.action.VIEW", Uri.parse(app.b())));
    }
}
