/*
 * Background download of one app icon for AppListAdapter: it opens the URL and passes the stream
 * and the icon view's layout width and height to badabing.lib.e.a_2.a. It then writes the returned
 * bitmap as PNG to the cache file. onPostExecute shows the bitmap only if the icon view is still
 * tagged with this URL.
 */
package com.fw.emojis.adapter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

class ThumbnailLoadTask extends AsyncTask
{
    private Bitmap bitmap;

    final AppListAdapter adapter;
    private final String url;
    private final ImageView iconView;
    private final File file;

    ThumbnailLoadTask(AppListAdapter adapter, String url, ImageView iconView,
                      File file)
    {
        this.adapter = adapter;
        this.url = url;
        this.iconView = iconView;
        this.file = file;
    }

    @Override
    protected Object doInBackground(Object... params)
    {
        return downloadThumbnail((Void[])params);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        onThumbnailReady((Integer)result);
    }

    protected Integer downloadThumbnail(Void... voidArgs)
    {
        try
        {
            bitmap = badabing.lib.e.a_2.a(new URL(url).openStream(), iconView.getLayoutParams().width, iconView.getLayoutParams().height);
        }
        catch(MalformedURLException e)
        {
            e.printStackTrace();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        // A null bitmap, whether from a failed read or from the call above, gives a null result,
        // so nothing is written or shown.
        if(bitmap == null)
        {
            return null;
        }
        try
        {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Returns 1 even when writing the file failed, so the icon is still shown but is not
        // cached for later binds.
        return 1;
    }

    protected void onThumbnailReady(Integer result)
    {
        super.onPostExecute(result);
        // The tag check skips views recycled for another item while the download ran.
        if((result != null) && (result > 0) && (TextUtils.equals((String) iconView.getTag(), url)))
            iconView.setImageBitmap(bitmap);
    }
}
