package com.solmelio.gansu.common.utils;

import java.io.File;

/**
 * File removal and sizes, for the cache screens.
 */
public class FileUtils {

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteFile(File file) {
        // listFiles answers null for a plain file or an unreadable folder, which ends the
        // recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // The children go first because a folder that is not empty cannot be deleted. A failed
        // delete is not reported.
        file.delete();
    }

    public static long getSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // This is reached for plain files and also for folders that cannot be listed.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }
}
