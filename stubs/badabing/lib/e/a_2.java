package badabing.lib.e;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Stand-in for the app's bitmap helper: a() decodes a stream, scaled down to fit width x height.
 */
public class a_2
{
    public static Bitmap a(InputStream in, int width, int height)
    {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        if(bitmap == null)
            return null;
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if(scale >= 1)
            return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
