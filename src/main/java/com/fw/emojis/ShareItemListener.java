/*
 * Grid item click handler: it takes the drawable resource id at the clicked position, has the main
 * activity save that image and return a Uri, then hands the Uri to AppSettings.shareImage.
 */
package com.fw.emojis;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lindos.emojis.R;

import java.io.IOException;

class ShareItemListener implements AdapterView.OnItemClickListener
{
    final MainActivity activity;

    ShareItemListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // ImageGridAdapter.getItem returns the int id boxed as an Integer, so this unboxing cast
        // matches it.
        int resourceId = (Integer) activity.gridAdapter.getItem(position);
        try
        {
            // save the image and get its uri
            Uri imageUri = activity.saveImage(resourceId);

            // share the image
            activity.settings.shareImage(activity, imageUri);
        }
        catch(IOException e)
        {
            // Only an IOException from saving or sharing is handled: it is logged and the user
            // sees the cant_share message.
            Log.e("MainActivity", e.toString());
            Toast.makeText(activity, R.string.cant_share, Toast.LENGTH_LONG)
                    .show();
        }
    }

}
