package com.solmelio.gansu.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar icon colour and translucency. The screens name the icon colour either by the icons
 * (setStatusBarDarkMode: dark icons) or by the bar behind them (setDarkStatusBar: a dark bar,
 * so light icons).
 */
public class StatusBarUtils {

    private static void darkIcons(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark icons. OR and AND-NOT leave the other
        // visibility flags as they were. The flag has an effect from API 23 on.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarDarkMode(Activity activity) {
        // Dark icons: setStatusBarDarkMode, setLightStatusBar and setLightMode.
        darkIcons(activity, true);
    }

    public static void setStatusBarLightMode(Activity activity) {
        // Light icons: setStatusBarLightMode and setDarkStatusBar.
        darkIcons(activity, false);
    }

    public static void setLightStatusBar(Activity activity) {
        darkIcons(activity, true);
    }

    public static void setDarkStatusBar(Activity activity) {
        darkIcons(activity, false);
    }

    public static void setLightMode(Activity activity) {
        darkIcons(activity, true);
    }

    /** Lays the content under a status bar of black at the given alpha (0-255). */
    public static void setTranslucent(Activity activity, int alpha) {
        Window window = activity.getWindow();
        // A translucent-status window ignores the colour set below, so that flag is cleared and
        // the window draws the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // This replaces every visibility flag and clears an earlier dark-icon choice. Set the icon
        // colour after this call.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Alpha 0 gives a fully transparent bar over the content, and 255 a solid black one.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
    }
}
