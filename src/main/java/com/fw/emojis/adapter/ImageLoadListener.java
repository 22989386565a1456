package com.fw.emojis.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b_2;
import com.a.a.b.f.c;

/**
 * All three a() overloads have empty bodies, so the grid adapter ignores every call.
 */
class ImageLoadListener extends c
{
    final ImageGridAdapter gridAdapter;

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage)
    {

    }

    @Override
    public void a(String imageUri, View view)
    {

    }

    @Override
    public void a(String imageUri, View view, b_2 failReason)
    {

    }

    ImageLoadListener(ImageGridAdapter imageGridAdapter)
    {
        this.gridAdapter = imageGridAdapter;
    }
}
