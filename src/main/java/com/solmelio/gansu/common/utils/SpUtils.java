/*
 * Stores settings in one private preferences file named by NAME. The getters supply defaults, so
 * absent keys read as "", false or the caller's value. Lists and maps are written through
 * putString as JSON and read back through getString. A list and a map therefore share the key
 * space with plain strings, and reading a key with the wrong getter gives a parse error or a wrong
 * type.
 */
package com.solmelio.gansu.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's SharedPreferences. Lists and maps are stored as Gson JSON strings.
 */
public class SpUtils {

    private static final String NAME = "gansu_sp";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** An absent key reads as "", never null. */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply makes the value visible to the next read at once and writes it to disk in the
        // background.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // An absent key reads as false.
        return sp(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /** A list of strings; empty when nothing is stored. */
    public static List<String> getList(Context context, String key) {
        return getList(context, key, String.class);
    }

    public static <T> List<T> getList(Context context, String key, Class<T> clazz) {
        String json = getString(context, key);
        // An absent key is "" and skips Gson. A list saved as null is stored as "null", which
        // parses back to null. Both cases come out as a new empty list.
        List<T> list = json.isEmpty() ? null
                : GSON.<List<T>>fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<T>() : list;
    }

    public static void saveList(Context context, String key, List<?> list) {
        putString(context, key, GSON.toJson(list));
    }


    /** A string map; null when nothing is stored. */
    public static Map<String, String> getMap(Context context, String key) {
        String json = getString(context, key);
        // Unlike getList, an absent key gives null here, so callers must check for null.
        return json.isEmpty() ? null
                : GSON.<Map<String, String>>fromJson(json, TypeToken.getParameterized(Map.class, String.class, String.class).getType());
    }

    public static void putMap(Context context, String key, Map<String, String> map) {
        putString(context, key, GSON.toJson(map));
    }
}
