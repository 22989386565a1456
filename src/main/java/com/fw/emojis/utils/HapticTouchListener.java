/*
 * Touch listener that makes its view give the configured haptic feedback when a touch starts.
 */
package com.fw.emojis.utils;

import android.view.MotionEvent;
import android.view.View;

public class HapticTouchListener implements View.OnTouchListener {

    private final int feedbackType;

    public HapticTouchListener(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            v.performHapticFeedback(getFeedbackType());
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

}
