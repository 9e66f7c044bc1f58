package com.solmelio.gansu.common.utils;

import android.text.Html;

/**
 * Titles as plain one-line text: markup removed, surrounding blanks trimmed.
 */
public class StringUtils {

    public static String formatTitle(String title) {
        // Trimming after the markup is removed also drops blanks that the tags left around the
        // text.
        return title == null ? "" : Html.fromHtml(title).toString().trim();
    }
}
