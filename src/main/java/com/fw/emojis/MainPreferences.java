/*
 * Inflates the preferences from R.xml.preferences and listens to the language and WhatsApp
 * entries, copying each change into the AppSettings singleton as it happens.
 * isWhatsAppShareEnabled does not go through AppSettings; it reads the switch's stored value
 * directly from the default shared preferences.
 */
package com.fw.emojis;

import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.fw.emojis.utils.AppSettings;
import com.lindos.emojis.R;

/**
 * Settings screen: the app's language and the WhatsApp direct-share switch. Each change reaches
 * AppSettings at once.
 */
public class MainPreferences extends PreferenceActivity implements Preference.OnPreferenceChangeListener
{
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_WHATSAPP_SHARE = "whatsapp_share";

    public static boolean isWhatsAppShareEnabled(Context context)
    {
        // This returns false while the switch has never been saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_WHATSAPP_SHARE, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        findPreference(KEY_LANGUAGE).setOnPreferenceChangeListener(this);
        findPreference(KEY_WHATSAPP_SHARE).setOnPreferenceChangeListener(this);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue)
    {
        AppSettings settings = AppSettings.getInstance(this);
        // Any key other than language is treated as the WhatsApp switch, so only these two
        // preferences may use this listener. The casts assume a String value for the language and
        // a Boolean for the switch.
        if(KEY_LANGUAGE.equals(preference.getKey()))
            settings.setLanguage((String) newValue);
        else
            settings.setWhatsAppShare((Boolean) newValue);
        // Returning true accepts the change, so the preference framework also stores the new
        // value.
        return true;
    }
}
