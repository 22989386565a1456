/*
 * Drives MainActivity under Robolectric through its grid and buttons and checks the intents it
 * starts, the toasts it shows and the bytes it shares. Each test starts from reset AppSettings and
 * FileProvider static state and a newly set-up activity. getNextStartedActivity removes and
 * returns the oldest intent not yet read, or null when none was started. The tap and click helpers
 * therefore return the intent their own action caused.
 */
package com.fw.emojis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.preference.SwitchPreference;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.fw.emojis.utils.EmojiIcons;
import com.google.android.gms.ads.AdView;
import com.lindos.emojis.R;

import java.io.File;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private MainActivity activity;
    private GridView grid;

    @Before
    public void setUp() throws ReflectiveOperationException
    {
        // The reset must come before the activity is built, so that AppSettings and FileProvider
        // read this test's application and folders.
        StaticState.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.grid);
    }

    private Intent tapEmoji(int position)
    {
        // The grid's listener only needs the position, so no view is passed and the position
        // doubles as the id.
        grid.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent click(int buttonId)
    {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void addActivity(ComponentName component, IntentFilter filter) throws Exception
    {
        // Activities started through startActivity resolve only against filters that have
        // CATEGORY_DEFAULT, so without it the registered activity would not match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private static byte[] read(InputStream in) throws Exception
    {
        // Try-with-resources closes the stream even when readAllBytes fails.
        try(InputStream stream = in)
        {
            return stream.readAllBytes();
        }
    }

    @Test
    public void categoryButtonShowsItsSet()
    {
        // Index 5 checks the adapter's contents and not just its size, so iconSetC must hold at
        // least six icons.
        activity.findViewById(R.id.btn_category_2).performClick();
        assertEquals(EmojiIcons.iconSetC.length, grid.getAdapter().getCount());
        assertEquals(EmojiIcons.iconSetC[5], grid.getAdapter().getItem(5));
        assertTrue(activity.findViewById(R.id.btn_category_2).isSelected());
        assertFalse(activity.findViewById(R.id.btn_category_0).isSelected());
    }

    @Test
    public void emojiTapSharesItsPngThroughTheChooser() throws Exception
    {
        // The default category is set A, so position 3 shares iconSetA[3].
        Intent chooser = tapEmoji(3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.txt_share_with_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file behind the FileProvider uri must be a byte-for-byte copy of the raw resource.
        assertArrayEquals(read(activity.getResources().openRawResource(EmojiIcons.iconSetA[3])),
                read(activity.getContentResolver().openInputStream(uri)));
    }

    @Test
    public void failedSaveShowsCantShare() throws Exception
    {
        // A file where the emojis folder should be makes the save fail.
        assertTrue(new File(activity.getCacheDir(), "emojis").createNewFile());
        // A null result means no chooser was started; the IOException was caught and reported as a
        // toast instead.
        assertNull(tapEmoji(0));
        assertEquals(activity.getString(R.string.cant_share), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whatsAppSwitchSharesStraightToWhatsAppOrFallsBackToTheChooser() throws Exception
    {
        MainPreferences preferences = Robolectric.buildActivity(MainPreferences.class).setup().get();
        SwitchPreference whatsApp = (SwitchPreference) preferences.findPreference("whatsapp_share");
        // Calling the change listener directly, as the framework would, sends the switch value
        // into AppSettings.
        whatsApp.getOnPreferenceChangeListener().onPreferenceChange(whatsApp, true);
        // With activity checking on, startActivity throws ActivityNotFoundException for any intent
        // that no registered activity resolves.
        shadowOf(activity.getApplication()).checkActivities(true);
        // The system chooser is registered so that the fallback path can start.
        addActivity(new ComponentName("android", "com.android.internal.app.ChooserActivity"),
                new IntentFilter(Intent.ACTION_CHOOSER));

        // With the switch on but no WhatsApp activity present, the tap still falls back to the
        // chooser.
        assertEquals(Intent.ACTION_CHOOSER, tapEmoji(0).getAction());

        // Once an activity in the com.whatsapp package accepts image sends, the tap sends straight
        // to it, with that package set on the intent.
        addActivity(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"),
                new IntentFilter(Intent.ACTION_SEND, "image/*"));
        Intent direct = tapEmoji(0);
        assertEquals(Intent.ACTION_SEND, direct.getAction());
        assertEquals("com.whatsapp", direct.getPackage());
    }

    @Test
    public void rateOpensThisAppsStorePage()
    {
        Intent rate = click(R.id.btn_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The market: uri is expected because startActivity does not throw here, so the store
        // helper never reaches its web fallback.
        assertEquals(Uri.parse("market://details?id=com.lindos.emojis"), rate.getData());
    }

    @Test
    public void moreAppsOpensItsScreen()
    {
        assertEquals(MoreAppsActivity.class.getName(), click(R.id.btn_more_apps).getComponent().getClassName());
    }

    @Test
    public void shareAppSendsTheStoreUrlThroughTheChooser()
    {
        Intent chooser = click(R.id.btn_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The shared text must be exactly the web store page for com.lindos.emojis.
        assertEquals("https://play.google.com/store/apps/details?id=com.lindos.emojis",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitFinishesThroughTheExitAd()
    {
        // The started intent is ignored; only finishing is checked.
        click(R.id.btn_exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsShownInTheAdContainer()
    {
        // The first child of the container is expected to be a visible AdView banner.
        FrameLayout container = activity.findViewById(R.id.ad_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }
}
