package com.fw.emojis;

import android.support.v4.content.FileProvider;

import com.fw.emojis.utils.AppSettings;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric keeps static fields between tests, while each test has a new application and data
 * folder: drops the AppSettings singleton, so the next getInstance reads the settings again, and
 * FileProvider's cached folders.
 */
final class StaticState
{
    static void reset() throws ReflectiveOperationException
    {
        Field instance = AppSettings.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map) paths.get(null)).clear();
    }
}
