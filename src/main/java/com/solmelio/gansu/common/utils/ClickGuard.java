package com.solmelio.gansu.common.utils;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap within 500 ms of the last accepted one counts as fast.
 */
public class ClickGuard {

    private static final long INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
