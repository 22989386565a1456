/*
 * Runs the splash screen under Robolectric and follows it to the main screen. It also checks that
 * the home-screen shortcut is requested only once across two splash starts. The main looper's
 * clock only moves when the test idles it, so the delayed launch runs exactly when the test
 * chooses.
 */
package com.fw.emojis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.fw.emojis.utils.EmojiIcons;
import com.lindos.emojis.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class LaunchTest
{
    /**
     * This counts every install-shortcut broadcast the application has sent so far, so each check
     * compares a running total.
     */
    private long shortcutBroadcasts()
    {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).count();
    }

    @Test
    public void splashAddsShortcutOnceThenOpensMainScreen()
    {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(1, shortcutBroadcasts());
        // Nothing has started yet, because the paused looper still holds the 1500 ms delayed
        // runnable.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Two seconds is longer than the 1500 ms splash delay, so the launch runnable runs here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The runnable both starts MainActivity and finishes the splash.
        assertTrue(splash.isFinishing());

        // The main screen is built from the same intent the splash started, and it must show set A
        // first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        GridView grid = main.findViewById(R.id.grid);
        assertEquals(EmojiIcons.iconSetA.length, grid.getAdapter().getCount());

        // A second splash in the same application finds the shortcut already recorded, so the
        // count stays at 1.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(1, shortcutBroadcasts());
    }
}
