package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

/** Stand-in for PictureSelector 2.x's PictureFileUtils: the cache folder of the picked, cropped and compressed copies. */
public final class PictureFileUtils {

    private static final String DIR = "PictureSelector";

    private PictureFileUtils() {
    }

    /** Where PictureSelector keeps its copies (in the app's cache dir). */
    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), DIR);
    }

    public static void deleteCacheDirFile(Context context) {
        deleteFiles(getCacheDir(context));
    }

    public static void deleteExternalCacheDirFile(Context context) {
        File external = context.getExternalCacheDir();
        if (external != null) {
            deleteFiles(new File(external, DIR));
        }
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
