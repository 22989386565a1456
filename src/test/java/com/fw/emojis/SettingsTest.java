/*
 * Follows a language change from the main screen into the settings and back. It checks that the
 * main screen comes back in Spanish and that the choice survives dropping the AppSettings
 * singleton. The main activity is only paused and stopped, not destroyed, while the settings are
 * open. Its onResume therefore sees the language-changed flag on the way back.
 */
package com.fw.emojis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.widget.Button;

import com.fw.emojis.utils.AppSettings;
import com.lindos.emojis.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
    @Before
    public void setUp() throws ReflectiveOperationException
    {
        StaticState.reset();
    }

    @Test
    public void choosingSpanishShowsItOnTheMainScreenAndIsKept() throws ReflectiveOperationException
    {
        // The splash runs once, as on a real first start, and is finished before the main screen
        // opens.
        Robolectric.buildActivity(SplashActivity.class).setup().get().finish();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.btn_settings).performClick();
        // The intent started by the settings button is reused to open MainPreferences, so the test
        // follows the same route as the app.
        Intent settings = shadowOf(main.get()).getNextStartedActivity();
        // Stopping without destroying lets restart, start and resume later run onResume on this
        // same activity.
        main.pause().stop();

        MainPreferences preferences = Robolectric.buildActivity(MainPreferences.class, settings).setup().get();
        ListPreference language = (ListPreference) preferences.findPreference("language");
        // Calling the listener directly with "es" updates AppSettings, including its
        // language-changed flag.
        language.getOnPreferenceChangeListener().onPreferenceChange(language, "es");
        preferences.finish();

        main.restart().start().resume();
        // Idling runs any work that the resume and its recreate left queued on the main looper,
        // before the button text is read.
        shadowOf(Looper.getMainLooper()).idle();
        Button moreApps = main.get().findViewById(R.id.btn_more_apps);
        // The more-apps button now shows its Spanish label.
        assertEquals("Más aplicaciones", moreApps.getText().toString());

        // After the reset, getInstance builds a new AppSettings, so "es" must come from stored
        // settings and not from the old object.
        StaticState.reset();
        assertEquals("es", AppSettings.getInstance(RuntimeEnvironment.getApplication()).getLanguage());
    }
}
