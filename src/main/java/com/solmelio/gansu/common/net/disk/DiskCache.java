package com.solmelio.gansu.common.net.disk;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * A key-value cache of files in one directory. Strings are stored as they are, other objects as
 * Gson JSON.
 */
public class DiskCache {

    private static final Map<String, DiskCache> INSTANCES = new HashMap<>();
    private static final Gson GSON = new Gson();

    private final File dir;

    private DiskCache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static DiskCache get(Context context) {
        return get(new File(context.getCacheDir(), "DiskCache"));
    }

    public static synchronized DiskCache get(File dir) {
        DiskCache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new DiskCache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    public synchronized void put(String key, String value) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String key, Object value) {
        put(key, GSON.toJson(value));
    }

    public synchronized byte[] getBytes(String key) {
        File file = file(key);
        try {
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public String getString(String key) {
        byte[] bytes = getBytes(key);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public <T> T get(String key, Class<T> clazz) {
        String json = getString(key);
        try {
            return json == null ? null : GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public File getFile(String key) throws FileNotFoundException {
        File file = file(key);
        if (!file.exists()) {
            throw new FileNotFoundException(key);
        }
        return file;
    }

    public synchronized void remove(String key) {
        file(key).delete();
    }

    private File file(String key) {
        try {
            return new File(dir, URLEncoder.encode(key, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalArgumentException(key);
        }
    }
}
