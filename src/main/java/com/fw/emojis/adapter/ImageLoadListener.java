/*
 * Loading listener that ImageGridAdapter.getView creates for each image request and passes to
 * ImageLoader, keeping a reference to the adapter that created it.
 */
package com.fw.emojis.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * All three overrides have empty bodies, so the grid adapter ignores every call.
 */
class ImageLoadListener extends SimpleImageLoadingListener
{
    final ImageGridAdapter gridAdapter;

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {

    }

    @Override
    public void onLoadingStarted(String imageUri, View view)
    {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {

    }

    /**
     * Receives the grid adapter, which is the only state the listener holds.
     */
    ImageLoadListener(ImageGridAdapter imageGridAdapter)
    {
        this.gridAdapter = imageGridAdapter;
    }
}
