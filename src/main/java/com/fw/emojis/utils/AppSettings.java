/*
 * Keeps app-wide settings behind a singleton: the chosen UI language, a flag telling whether it
 * changed, and whether images are shared straight to WhatsApp. The language is stored in a private
 * preferences file named after the package and defaults to the device language. setLanguage saves
 * a new value and raises languageChanged, and applyLanguage pushes the stored language into the
 * default Locale and the app's resource configuration. Static helpers install a home-screen
 * shortcut and record it in the default preferences, and shareImage sends an image either to
 * WhatsApp or through a system chooser.
 */
package com.fw.emojis.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import com.fw.emojis.MainPreferences;
import com.fw.emojis.SplashActivity;
import com.lindos.emojis.R;

import java.util.Locale;

public class AppSettings {

    /**
     * Created by the first getInstance call; the Context passed on that call is the one kept, and
     * later arguments are ignored.
     */
    private static AppSettings instance = null;
    private Context appContext;
    private String language;
    /**
     * Starts false in each process and is raised only by setLanguage; callers clear it through
     * setLanguageChanged.
     */
    private boolean languageChanged;
    private SharedPreferences prefs;
    /**
     * Read once from MainPreferences at construction; after that only setWhatsAppShare changes it,
     * and nothing here saves it.
     */
    private boolean whatsAppShare;

    public static AppSettings getInstance(Context context) {
        if (instance == null)
            instance = new AppSettings(context);
        return instance;
    }

    private AppSettings(Context context) {
        appContext = context;
        prefs = appContext.getSharedPreferences(appContext.getPackageName(),
                Context.MODE_PRIVATE);
        language = prefs.getString("language", Locale.getDefault().getLanguage());
        languageChanged = false;
        whatsAppShare = MainPreferences.isWhatsAppShareEnabled(context);
    }

    public void setWhatsAppShare(boolean whatsAppShare) {
        this.whatsAppShare = whatsAppShare;
    }

    public boolean isLanguageChanged() {
        return languageChanged;
    }

    public void setLanguageChanged(boolean languageChanged) {
        this.languageChanged = languageChanged;
    }

    /**
     * Reads the default preferences, not the package-named file that holds the language.
     */
    public static boolean isShortcutAdded(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("shortcut_added",
                false);
    }

    private static void markShortcutAdded(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("shortcut_added", true);
        editor.commit();
    }

    public static void addShortcut(Context context) {
        Intent shortcutIntent = new Intent(context, SplashActivity.class);
        shortcutIntent.setAction(Intent.ACTION_MAIN);

        Intent addIntent = new Intent();
        addIntent
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
                context.getString(R.string.app_name));
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(context,
                        R.drawable.ic_launcher));

        // Launchers that handle this broadcast add the icon; the flag is recorded right after
        // sending, with no reply from the launcher.
        addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        context.sendBroadcast(addIntent);
        AppSettings.markShortcutAdded(context);
    }

    public String getLanguage() {
        return language;
    }

    public void applyLanguage() {
        // The stored language code alone becomes the locale, with no country part.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        appContext.getResources().updateConfiguration(config,
                appContext.getResources().getDisplayMetrics());
    }

    public void setLanguage(String language) {
        // Writes only on a real change: with "en" stored, setLanguage("en") does nothing, while
        // setLanguage("es") saves "es" and sets languageChanged.
        if (!this.language.equals(language)) {
            this.language = language;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("language", language);
            editor.commit();
            languageChanged = true;
        }
    }

    public String getPlayStoreUrl() {
        return "https://play.google.com/store/apps/details?id="
                + appContext.getPackageName();
    }

    public void shareImage(Activity activity, Uri uri) {
        String sharePackage = null;
        if (whatsAppShare) {
            sharePackage = "com.whatsapp";
        }

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        // Once a target package is set, startActivity throws ActivityNotFoundException when that
        // app is absent, which leads to the chooser fallback below.
        if (sharePackage != null) {
            try {
                shareIntent.setPackage(sharePackage);
                activity.startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                // A fresh intent is built so that the chooser is not limited to the package
                // already set on shareIntent.
                Intent shareIntent2 = new Intent();
                shareIntent2.setAction(Intent.ACTION_SEND);
                shareIntent2.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent2.setType("image/*");
                activity.startActivity(Intent.createChooser(shareIntent2,
                        activity.getString(R.string.txt_share_with_title)));
                Log.e("Share image", ex.toString() + ": "
                        + sharePackage +
                        " not installed");
            }
        } else {
            activity.startActivity(Intent.createChooser(shareIntent,
                    activity.getString(R.string.txt_share_with_title)));
        }
    }

}
