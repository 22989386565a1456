/*
 * ArrayAdapter base that caches child-view lookups per row: viewIds maps string keys to view ids,
 * and createViewHolder resolves each id once when a row is inflated. It stores the results in a
 * ViewHolder kept as the row's tag. getView reuses a recycled row and its tag, then passes the
 * row, holder and item to the subclass's bindView.
 */
package com.fw.emojis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class BaseViewHolderAdapter extends ArrayAdapter
{
    protected LayoutInflater inflater;
    protected int layoutResId;
    protected HashMap viewIds;

    protected ViewHolder createViewHolder(View view)
    {
        ViewHolder viewHolder = new ViewHolder(this);

        Set<String> keys = viewIds.keySet();
        // Every key becomes an entry in the holder, even when findViewById finds no view and
        // stores null.
        for(String key : keys)
        {
            viewHolder.views.put(key, view.findViewById((Integer) viewIds.get(key)) );
        }
        return viewHolder;
    }

    public BaseViewHolderAdapter(Context context, int layoutResId, List data, HashMap viewIds)
    {
        super(context, layoutResId, data);
        this.inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layoutResId = layoutResId;
        this.viewIds = viewIds;
    }

    protected View inflateView()
    {
        return this.inflater.inflate(layoutResId, null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view;
        ViewHolder viewHolder;
        if(convertView == null) {
            view = inflateView();
            viewHolder = createViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            // A recycled row is expected to carry the ViewHolder that was set when this adapter
            // inflated it.
            viewHolder = (ViewHolder) view.getTag();
        }
        return bindView(position, (view != null) ? view : inflateView(), parent, viewHolder, getItem(position));
    }

    public abstract View bindView(int position, View view, ViewGroup parent, ViewHolder viewHolder, Object data);

}
