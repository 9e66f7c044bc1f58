package com.solmelio.gansu.common.utils;

import android.content.Context;

/**
 * Opens a WeChat mini program. The WeChat SDK is not part of this build, so the request is only
 * kept and logged.
 */
public class MiniProgramLauncher {

    public static String lastMiniProgramId;
    public static String lastPath;

    public static void launch(Context context, String miniProgramId, String path) {
        // Only the latest request is kept, and each call overwrites both fields.
        lastMiniProgramId = miniProgramId;
        lastPath = path;
        AnalyticsHelper.logDebug("mini program " + miniProgramId + " " + path);
    }
}
