/*
 * Binds AppItem rows for the more-apps list on top of BaseViewHolderAdapter: bindView casts each
 * item, and bindItem fills title, description and icon from the views registered under key_title,
 * key_desc and key_icon. The icon shows the placeholder resource first, then a copy cached in the
 * app's files directory. If no cached copy exists, a ThumbnailLoadTask downloads the icon into
 * that file. Clicking a row opens the item's link through OpenLinkListener.
 */
package com.fw.emojis.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import appwall.lib.data.model.AppItem;

/**
 * Lists app entries (AppItem) with a title, an HTML description and an icon cached on disk.
 */
public class AppListAdapter extends BaseViewHolderAdapter
{

    /**
     * Black for both title and description.
     */
    private int titleColor = Color.BLACK;
    private int descColor = Color.BLACK;
    private Typeface typeface;
    private int iconResId;

    public AppListAdapter(Context context, int layoutResId, List data,
                          HashMap viewIds, int iconResId)
    {

        super(context, layoutResId, data, viewIds);
        this.iconResId = iconResId;
    }

    public View bindView(int position, View row, ViewGroup parent,
                         ViewHolder viewHolder, Object data)
    {
        return bindItem(position, row, parent, viewHolder, (AppItem)data);
    }

    public View bindItem(int position, View row, ViewGroup parent,
                         ViewHolder viewHolder, AppItem item)
    {
        // The viewIds map given to the constructor must contain these three keys, or HashMap.get
        // returns null here.
        TextView title = (TextView) viewHolder.views.get("key_title");
        TextView desc = (TextView) viewHolder.views.get("key_desc");
        ImageView icon = (ImageView) viewHolder.views.get("key_icon");

        if(typeface != null)
        {
            title.setTypeface(typeface);
            desc.setTypeface(typeface);
        }

        title.setTextColor(titleColor);
        title.setText(item.getName());
        desc.setTextColor(descColor);
        // Tags in the description render as formatting.
        desc.setText(Html.fromHtml(item.getDescription()));

        String imageUrl = item.getImageUrl();

        // The tag records which URL this possibly recycled view now belongs to, and
        // ThumbnailLoadTask compares it before applying a downloaded bitmap.
        icon.setTag(imageUrl);
        // The placeholder is set first so a recycled row does not keep the previous item's icon
        // while this one loads.
        icon.setImageResource(iconResId);

        // The cache file is named after the URL's hash code, e.g. a hash of -42 gives the file
        // name "-42" in getFilesDir().
        File iconFile = new File(getContext().getFilesDir(), String.valueOf(imageUrl.hashCode()));

        Bitmap thumbnailBitmap =
                iconFile.exists() ? BitmapFactory.decodeFile(iconFile.getAbsolutePath()) : null;
        if(thumbnailBitmap != null)
            icon.setImageBitmap(thumbnailBitmap);
        else
            (new ThumbnailLoadTask(this, imageUrl, icon, iconFile)).execute(new Void[0]);

        row.setOnClickListener(new OpenLinkListener(this, item));
        return row;
    }

    public void setIconResId(int resId)
    {
        iconResId = resId;
    }


}
