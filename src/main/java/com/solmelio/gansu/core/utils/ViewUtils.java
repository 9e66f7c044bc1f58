package com.solmelio.gansu.core.utils;

import android.view.View;

import com.solmelio.gansu.common.utils.ClickGuard;

/**
 * View helpers.
 */
public class ViewUtils {

    /** A click listener that drops repeated taps (ClickGuard). */
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            // ClickGuard decides what counts as too soon; a dropped tap is simply ignored.
            if (!ClickGuard.isFastClick()) {
                listener.onClick(v);
            }
        });
    }
}
