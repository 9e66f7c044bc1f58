/*
 * Checks the running services reported by the ActivityManager for one with a given class name.
 */
package com.solmelio.gansu.common.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ServiceUtils {

    /**
     * Whether a service of this app with the given class name is running.
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            // The comparison uses the fully qualified class name, so passing a simple name never
            // matches.
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
