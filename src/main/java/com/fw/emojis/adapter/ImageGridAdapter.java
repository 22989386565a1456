package com.fw.emojis.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.fw.emojis.MainActivity;
import com.lindos.emojis.R;

/**
 * Grid of drawable resource ids; each cell loads its image through g_2 with shared options.
 */
public class ImageGridAdapter extends BaseAdapter
{

    private d_2 imageOptions;

    private int[] images;

    private MainActivity activity;

    public ImageGridAdapter(int[] images, MainActivity activity)
    {
        this.images = images;
        this.activity = activity;

        // Built once for all cells; RGB_565 uses 2 bytes per pixel instead of 4.
        this.imageOptions = new f_2()
                .a(android.R.color.transparent)
                .b(android.R.color.transparent)
                .c(android.R.color.transparent)
                .a(Bitmap.Config.RGB_565)
                .a();
    }

    @Override
    public int getCount()
    {
        return images.length;
    }

    @Override
    public Object getItem(int position)
    {
        // Resource id boxed as Integer; ShareItemListener casts it back.
        return images[position];
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if(convertView == null)
            convertView = View.inflate(activity, R.layout.view_grid, null);

        ImageView thumbnail = (ImageView) convertView.findViewById(R.id.img_splash);

        g_2.a().a("drawable://" + images[position],
                thumbnail, imageOptions, new ImageLoadListener(this));
        return convertView;
    }
}
