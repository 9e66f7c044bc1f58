package com.solmelio.gansu.main.utils;

import android.os.Build;

/**
 * Picture picker settings. From Android 10 on, a picked picture that was neither cropped nor
 * compressed is reached through its content Uri rather than a file path.
 */
public class PictureConfigHelper {

    /**
     * True only on Android 10 (API 29, Q) and later.
     */
    public static boolean isCropEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
