package com.fw.emojis.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fw.emojis.MainActivity;
import com.lindos.emojis.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Grid of drawable resource ids; each cell loads its image through ImageLoader with shared options.
 */
public class ImageGridAdapter extends BaseAdapter
{

    private DisplayImageOptions imageOptions;

    private int[] images;

    private MainActivity activity;

    public ImageGridAdapter(int[] images, MainActivity activity)
    {
        this.images = images;
        this.activity = activity;

        // Transparent while loading, for an empty URI and on failure. RGB_565 stores 2 bytes per
        // pixel instead of the 4 of ARGB_8888.
        this.imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(android.R.color.transparent)
                .showImageForEmptyUri(android.R.color.transparent)
                .showImageOnFail(android.R.color.transparent)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount()
    {
        return images.length;
    }

    @Override
    public Object getItem(int position)
    {
        return images[position];
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if(convertView == null)
            convertView = View.inflate(activity, R.layout.view_grid, null);

        ImageView thumbnail = convertView.findViewById(R.id.img_splash);

        ImageLoader.getInstance().displayImage("drawable://" + images[position],
                thumbnail, imageOptions, new ImageLoadListener(this));
        return convertView;
    }
}
