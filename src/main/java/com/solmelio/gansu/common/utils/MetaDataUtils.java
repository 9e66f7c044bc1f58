package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the <meta-data> values of the manifest's application (share keys and the like).
 */
public class MetaDataUtils {

    /** The value as text, null when the key is absent. */
    public static String getMetaData(String key) {
        Context context = AppContextHolder.getContext();
        try {
            Bundle data = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the application declares no <meta-data>.
            Object value = data == null ? null : data.get(key);
            // Values of any type come back as their String.valueOf text, so a number or a boolean
            // arrives as its text.
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is looked up, so this branch only satisfies the checked
            // exception.
            return null;
        }
    }
}
