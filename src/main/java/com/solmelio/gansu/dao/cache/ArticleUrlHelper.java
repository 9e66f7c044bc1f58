package com.solmelio.gansu.dao.cache;

import android.text.TextUtils;

import com.solmelio.gansu.common.utils.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the page of a paid article in the app's cache, so the detail screen opens it from there.
 */
public class ArticleUrlHelper {

    /**
     * Saves {@code content} as the article's page and returns its file:// address; null when there
     * is no content or it cannot be saved.
     */
    public static String cacheArticle(String id, String content) {
        // Empty or null content gives null, so no blank page file is written for the article.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        File dir = new File(AppContextHolder.getContext().getCacheDir(), "article");
        dir.mkdirs();
        // One file per id: caching the same id again truncates the earlier page and replaces it.
        File file = new File(dir, id + ".html");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return null;
        }
        return "file://" + file.getAbsolutePath();
    }
}
