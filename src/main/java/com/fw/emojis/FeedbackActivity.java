/*
 * Base for screens with a back control: after BaseActivity sets up the layout, the view named by
 * getBackViewId gets haptic feedback on touch and calls onBackPressed on click.
 */
package com.fw.emojis;

import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.fw.emojis.utils.HapticTouchListener;

public abstract class FeedbackActivity extends BaseActivity
{
    private View feedbackView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Must run first so the layout exists before the back view is looked up.
        super.onCreate(savedInstanceState);

        // Give haptic feedback to user on button press
        feedbackView = findViewById(getBackViewId());
        feedbackView.setHapticFeedbackEnabled(true);
        feedbackView.setOnTouchListener(new HapticTouchListener(HapticFeedbackConstants.KEYBOARD_TAP));

        feedbackView.setOnClickListener(new BackClickListener(this));
    }

    protected abstract int getBackViewId();
}
