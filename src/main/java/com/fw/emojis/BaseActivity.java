/*
 * Base screen for the app's activities: onCreate loads the shared AppSettings, applies its
 * language, inflates the subclass layout, hides the action bar and, when the subclass names an ad
 * container, adds a banner AdView to it. The banner is paused, resumed and destroyed along with
 * the activity. Each of these calls is guarded, because adView stays null on screens without ads.
 */
package com.fw.emojis;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.fw.emojis.utils.AppSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lindos.emojis.R;

public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity
{
    protected AppSettings settings;

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        settings = AppSettings.getInstance(this);

        // Runs before setContentView so whatever it changes is already in place when the layout is
        // inflated.
        settings.applyLanguage();

        setContentView(getLayoutId());

        if(getSupportActionBar() != null)
            getSupportActionBar().hide();

        // Subclasses return -1 from getAdContainerId to get no banner.
        if(getAdContainerId() != -1)
            setupAds();
    }

    protected abstract int getLayoutId();

    protected abstract int getAdContainerId();

    @Override
    protected void onPause()
    {
        if(adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        if(adView != null)
            adView.resume();
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        if(adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            case android.R.id.home:
                // The home (up) button acts like back, and super is still called afterwards.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupAds()
    {
        // Create an ad, hidden until it has loaded.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.admob_id));
        adView.setVisibility(View.GONE);
        adView.setAdListener(new BannerAdListener(this));

        // Add the AdView to the view hierarchy.
        FrameLayout adContainer = findViewById(getAdContainerId());
        // The container id must resolve to a FrameLayout in the layout from getLayoutId, which
        // setContentView has already inflated.
        adContainer.addView(adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad.
        adView.loadAd(adRequest);
    }


}
