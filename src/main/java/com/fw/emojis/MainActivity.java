/*
 * Shows the emojis of one of five icon sets in a grid and connects each of the screen's buttons to
 * a small listener object that calls back into this activity. super.onCreate must already have set
 * the content view, because every findViewById call here comes after it. onCreate then makes sure
 * the shared image loader is ready, attaches the listeners, starts loading the exit interstitial
 * and shows set 0. selectCategory swaps the grid's adapter and the buttons' selected states, and
 * saveImage copies one emoji to a file that another app can open. onExitClicked only shows the
 * exit ad; the ExitAdListener built with this activity handles the rest.
 */
package com.fw.emojis;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.widget.GridView;

import com.fw.emojis.adapter.ImageGridAdapter;
import com.fw.emojis.utils.EmojiIcons;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lindos.emojis.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Main screen: a grid of the emojis of one category, the category buttons, and the buttons to
 * rate, see more apps, share the app, leave and open the settings.
 */
public class MainActivity extends BaseActivity
{
    /**
     * Index i here pairs with index i of CATEGORY_BUTTON_IDS: button i shows ICON_SETS[i]. The two
     * arrays must keep the same length and order, because selectCategory indexes this one with a
     * button's position.
     */
    private static final int[][] ICON_SETS = {EmojiIcons.iconSetA, EmojiIcons.iconSetB,
            EmojiIcons.iconSetC, EmojiIcons.iconSetD, EmojiIcons.iconSetE};
    private static final int[] CATEGORY_BUTTON_IDS = {R.id.btn_category_0, R.id.btn_category_1,
            R.id.btn_category_2, R.id.btn_category_3, R.id.btn_category_4};

    /**
     * Every selectCategory call replaces this with an adapter for the chosen set. It is
     * package-private, so other classes in the package can reach the current set.
     */
    ImageGridAdapter gridAdapter;
    private GridView grid;
    private InterstitialAd exitAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The loader is a process-wide singleton, so this guard keeps recreate() and any later
        // instance from initialising it a second time.
        if(!ImageLoader.getInstance().isInited())
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));

        grid = findViewById(R.id.grid);
        grid.setOnItemClickListener(new ShareItemListener(this));
        // Button i gets a listener that carries its own index i. For example, btn_category_2 leads
        // to iconSetC, as MainActivityTest checks.
        for(int i = 0; i < CATEGORY_BUTTON_IDS.length; i++)
            findViewById(CATEGORY_BUTTON_IDS[i]).setOnClickListener(new CategoryClickListener(this, i));
        findViewById(R.id.btn_rate).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.btn_more_apps).setOnClickListener(new MoreAppsClickListener(this));
        findViewById(R.id.btn_share_app).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this));
        findViewById(R.id.btn_settings).setOnClickListener(new SettingsClickListener(this));

        // The interstitial starts loading now, well before exit can be pressed, and its listener
        // is given this activity.
        exitAd = new InterstitialAd(this);
        exitAd.setAdUnitId(getString(R.string.admob_id));
        exitAd.setAdListener(new ExitAdListener(this));
        exitAd.loadAd(new AdRequest.Builder().build());

        // Set 0, iconSetA, is what every fresh or recreated screen shows first.
        selectCategory(0);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Back from the settings with a new language: inflate again in that language.
        if(settings.isLanguageChanged())
        {
            // The flag is cleared before recreate(); otherwise the new instance's onResume would
            // see it again and recreate without end.
            settings.setLanguageChanged(false);
            recreate();
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_main;
    }

    @Override
    protected int getAdContainerId()
    {
        return R.id.ad_container;
    }

    void selectCategory(int position)
    {
        // Only positions 0 to 4 are valid; any other value throws ArrayIndexOutOfBoundsException
        // before the grid changes.
        gridAdapter = new ImageGridAdapter(ICON_SETS[position], this);
        grid.setAdapter(gridAdapter);
        // Exactly one button ends up selected. For example, position 2 selects btn_category_2 and
        // clears the other four.
        for(int i = 0; i < CATEGORY_BUTTON_IDS.length; i++)
            findViewById(CATEGORY_BUTTON_IDS[i]).setSelected(i == position);
    }

    /**
     * Writes the emoji's PNG to the app's cache and returns a uri that the receiving app may read.
     */
    Uri saveImage(int resourceId) throws IOException
    {
        // The file name is fixed, so each share overwrites the previous emoji's file.
        File file = new File(new File(getCacheDir(), "emojis"), "emoji.png");
        // The result of mkdirs is ignored. If a plain file already sits at "emojis",
        // FileOutputStream throws IOException below, and the caller turns that into the cant_share
        // toast.
        file.getParentFile().mkdirs();
        // Try-with-resources closes the output and then the input, even when the copy throws part
        // way.
        try(InputStream in = getResources().openRawResource(resourceId);
            OutputStream out = new FileOutputStream(file))
        {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which stops the loop. A 20000-byte PNG,
            // for example, is copied in chunks of 8192, 8192 and 3616 bytes.
            for(int count; (count = in.read(buffer)) > 0; )
                out.write(buffer, 0, count);
        }
        // The authority and the cache folder must match a FileProvider declared for this package;
        // otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
    }

    void onMoreAppsClicked()
    {
        startActivity(new Intent(this, MoreAppsActivity.class));
    }

    void onShareAppClicked()
    {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text is the store URL from AppSettings, which the tests expect to be the
        // play.google.com details page for this package.
        shareIntent.putExtra(Intent.EXTRA_TEXT, settings.getPlayStoreUrl());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.txt_share_with_title)));
    }

    void onExitClicked()
    {
        // No finish call is made here; the activity finishes only through the ad listener set in
        // onCreate.
        exitAd.show();
    }
}
