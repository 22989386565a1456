/*
 * Tests MoreAppsActivity against a local AppWallServer that serves a folder of wall and store
 * files. The activity is pointed at it through the appwall.url system property. The server listens
 * on a port the system picks and is stopped after each test. Loading runs on other threads, so the
 * tests wait in real time while idling the main looper until the progress view is hidden.
 */
package com.fw.emojis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lindos.emojis.R;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import appwall.AppWallServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest
{
    /**
     * The second test writes its own appwall_1.json here, and the folder is deleted after the
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppWallServer server;

    @After
    public void stopServer()
    {
        // This frees the port after each test and relies on openServing having set server.
        server.stop();
    }

    private MoreAppsActivity openServing(File data) throws Exception
    {
        // Port 0 lets the system choose a free port, and getBaseUrl reports the one actually
        // bound.
        server = new AppWallServer(data, 0);
        // The property is set before the activity is built, because loading starts in onCreate.
        System.setProperty("appwall.url", server.getBaseUrl() + "/appwall_1.json");
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        waitFor(() -> activity.progressView.getVisibility() == View.GONE);
        return activity;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        // This polls up to 200 times 50 ms, about ten seconds. Each pass idles the main looper so
        // that posted results run, and the final assert fails the test if the condition never
        // held.
        for(int i = 0; i < 200 && !done.getAsBoolean(); i++)
        {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void listsTheWallsAppsFromTheirStorePagesAndOpensTheirLinks() throws Exception
    {
        // The relative path resolves against the test's working directory.
        MoreAppsActivity activity = openServing(new File("stubs/appwall/data"));
        ListView list = activity.listView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        // Both apps of the served wall must appear as rows.
        assertEquals(2, list.getAdapter().getCount());

        // Passing a null row makes the adapter inflate and bind a fresh row.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Sticker Maker", ((TextView) row.findViewById(R.id.app_title)).getText().toString());
        // trim removes whitespace that the HTML rendering may add at the ends of the description.
        assertEquals("Make stickers from your photos.",
                ((TextView) row.findViewById(R.id.app_desc)).getText().toString().trim());
        ImageView icon = row.findViewById(R.id.app_icon);
        // Only the trailing "-rw" of the page's icon url is dropped; the 32 px icon replaces the
        // 48 px placeholder.
        assertEquals(server.getBaseUrl() + "/icons/sticker-rw.png", icon.getTag());
        // This waits for the downloaded 32 px icon to replace the placeholder on this row.
        waitFor(() -> ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 32);
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("Emoji Keyboard", ((TextView) second.findViewById(R.id.app_title)).getText().toString());

        // Clicking the row opens the app's link in a VIEW intent.
        row.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The link points back to this server, because "{base}" in the served files was replaced
        // with its address.
        assertEquals(Uri.parse(server.getBaseUrl() + "/store/stickers.html?id=com.example.stickers"), open.getData());
    }

    @Test
    public void wallWithoutMenusShowsTheErrorAndTheEmptyViewAndBackLeaves() throws Exception
    {
        // A wall whose apps array is empty makes the load report an error.
        Files.writeString(folder.newFile("appwall_1.json").toPath(), "{\"apps\": []}");
        MoreAppsActivity activity = openServing(folder.getRoot());
        assertEquals(activity.getString(R.string.error_loading_data), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(View.GONE, activity.listView.getVisibility());

        View back = activity.findViewById(R.id.btn_back);
        // A bare ACTION_DOWN is enough for the back view to give its haptic feedback.
        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(back).lastHapticFeedbackPerformed());
        // The click on back must finish the activity.
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
