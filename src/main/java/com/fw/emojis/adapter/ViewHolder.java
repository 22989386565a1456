/*
 * Per-row map from viewIds keys to child views, filled by createViewHolder and stored as the row's
 * tag.
 */
package com.fw.emojis.adapter;

import java.util.HashMap;

public class ViewHolder
{
    final BaseViewHolderAdapter adapter;

    protected HashMap views;

    public ViewHolder(BaseViewHolderAdapter adapter)
    {
        this.adapter = adapter;
        this.views = new HashMap();
    }

}
