package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

/**
 * Colours from the config's "#RRGGBB" strings, and bundled drawables looked up by name.
 */
public class ColorUtils {

    /** Throws IllegalArgumentException for a string that is not a colour, as Color.parseColor. */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    public static GradientDrawable createGradient(GradientDrawable.Orientation orientation, String startColor, String endColor) {
        // The first colour sits at the side the orientation starts from. Both strings go through
        // parseColor, so either one being malformed throws IllegalArgumentException and no
        // drawable is made.
        return new GradientDrawable(orientation, new int[]{parseColor(startColor), parseColor(endColor)});
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** The id of the bundled drawable with this name, 0 if there is none. */
    public static int getDrawableId(String name) {
        Context context = AppContextHolder.getContext();
        // getIdentifier answers 0 when this package has no drawable of that name, so callers must
        // check the result before using it as a resource id.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** The app's launcher icon, used as the default share thumbnail. */
    public static int getDefaultIcon() {
        return AppContextHolder.getContext().getApplicationInfo().icon;
    }
}
