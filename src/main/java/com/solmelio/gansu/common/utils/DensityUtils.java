/*
 * Converts dp to pixels and reports screen and status bar sizes. The methods without a Context
 * read the system Resources, so they give the whole display's metrics rather than those of a
 * particular activity.
 */
package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Unit and screen size helpers, from the system display metrics.
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        // Rounds to the nearest pixel: at density 3.0, 1.5dp gives 4.5, which rounds to 5.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The dimen is looked up by name in the "android" package. An id of 0 means it was not
        // found, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
