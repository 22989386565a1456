package com.fw.emojis;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fw.emojis.utils.AppSettings;
import com.lindos.emojis.R;

/**
 * Launcher screen: adds the home-screen shortcut on the first start, then opens MainActivity after
 * a short delay.
 */
public class SplashActivity extends BaseActivity
{
    private static final long SPLASH_DELAY_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if(!AppSettings.isShortcutAdded(this))
            AppSettings.addShortcut(this);

        new Handler(Looper.getMainLooper()).postDelayed(new LaunchMainRunnable(this), SPLASH_DELAY_MILLIS);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_splash;
    }

    @Override
    protected int getAdContainerId()
    {
        return -1;
    }
}
