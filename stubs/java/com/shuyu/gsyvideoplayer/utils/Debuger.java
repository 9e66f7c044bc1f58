package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/** Stand-in for GSYVideoPlayer's Debuger: the player's log lines. */
public class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    /**
     * Always logs; the library's Debuger logs only after Debuger.enable() is called.
     */
    public static void printfLog(String log) {
        Log.i(TAG, log);
    }

    public static void printfWarning(String log) {
        Log.w(TAG, log);
    }
}
