package com.solmelio.gansu.common.utils;

import android.util.Log;

/**
 * Debug logging and error reporting. There is no analytics service here: reports go to the log.
 */
public class AnalyticsHelper {

    private static final String TAG = "gansu";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logValues(String where, String values) {
        Log.d(TAG, where + " " + values);
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void report(String msg) {
        Log.e(TAG, "report: " + msg);
    }

    public static void reportError(String msg) {
        Log.e(TAG, "report: " + msg);
    }
}
