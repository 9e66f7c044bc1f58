/*
 * Holds the user's followed subscriptions and praised or collected ids as string lists, one per
 * key in recordKeys, in a singleton. Every list is read from LocalDataCache when the instance is
 * built. Each change is written back through storage right after the in-memory edit, except in
 * clearFollowed, which removes the stored key instead. Keys not in recordKeys are ignored by every
 * method that takes a key.
 */
package com.solmelio.gansu.dao.repository;

import android.text.TextUtils;

import com.solmelio.gansu.common.utils.AppContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserRecordCache {
    public final static String followedSubsKey = "FOLLOWED_SUBS";

    public final static String praisedNewsKey = "PRAISED_NEWS";

    public final static String collectedNewsKey = "COLLECTED_NEWS";

    public final static String praisedSubNewsKey = "PRAISED_SUB_NEWS";

    public final static String collectedSubNewsKey = "COLLECTED_SUB_NEWS";

    public final static String praisedSubQaKey = "PRAISED_SUB_QA";

    public final static String praisedLiveKey = "PRAISED_LIVE";

    /**
     * Only these keys get a list in the constructor, so a new record type needs its key added here
     * before any method will accept it.
     */
    public final static String[] recordKeys = new String[]{followedSubsKey,
            praisedNewsKey, collectedNewsKey, praisedSubNewsKey, collectedSubNewsKey, praisedSubQaKey, praisedLiveKey};

    private static class InstanceHolder {
        private static final UserRecordCache instance = new UserRecordCache();
    }

    public static UserRecordCache getInstance() {
        return InstanceHolder.instance;
    }

    private LocalDataCache storage = new LocalDataCache(AppContextHolder.getContext());
    private HashMap<String, List<String>> listsByKey = new HashMap<>();

    /**
     * A key with no stored list starts with an empty list, so lookups by any key in recordKeys
     * find a non-null list.
     */
    private UserRecordCache() {
        for (String key : recordKeys) {
            List<String> cached = storage.getStringList(key);
            if (null == cached) {
                cached = new ArrayList<>();
            }
            listsByKey.put(key, cached);
        }
    }


    /**
     * Returns 1 when the subscription id is followed and 0 otherwise, as an int flag rather than a
     * boolean.
     */
    public int isFollowed(String subId) {
        List<String> subs = listsByKey.get(followedSubsKey);
        if (null != subs) {
            if (subs.contains(subId)) return 1;
        }
        return 0;
    }

    public void removeFromList(String key, String id) {
        // The key-set scan only matches keys that the constructor registered; an unknown key
        // leaves both the map and storage untouched.
        for (String s : listsByKey.keySet()) {
            if (TextUtils.equals(s, key)) {
                List<String> list = listsByKey.get(key);
                if (null != list) {
                    if (list.contains(id)) {
                        list.remove(id);
                        storage.saveStringList(key, list);
                    }
                }
                break;
            }
        }
    }

    /**
     * Returns 1 if the id is in the list for a registered key; an unknown key or an absent id
     * gives 0.
     */
    public int containsInList(String key, String id) {
        int contains = 0;
        for (String s : listsByKey.keySet()) {
            if (TextUtils.equals(s, key)) {
                List<String> list = listsByKey.get(key);
                if (null != list) {
                    if (list.contains(id)) {
                        contains = 1;
                    }
                }
                break;
            }
        }
        return contains;
    }

    public void addFollowed(String subId) {
        addToList(followedSubsKey, subId);
    }

    public void addToList(String key, String id) {
        for (String s : listsByKey.keySet()) {
            if (TextUtils.equals(s, key)) {
                List<String> list = listsByKey.get(key);
                if (null != list) {
                    // Ids already present are skipped, and storage is written only when the list
                    // actually grows.
                    if (!list.contains(id)) {
                        list.add(id);
                        storage.saveStringList(key, list);
                    }
                }
                break;
            }
        }
    }

    public void removeFollowed(String subId) {
        removeFromList(followedSubsKey, subId);
    }


    public void replaceList(String key, List<String> data) {
        for (String s : listsByKey.keySet()) {
            if (TextUtils.equals(s, key)) {
                // The given list becomes the cached list itself, so later edits by the caller show
                // up here in memory, though not in storage until another save.
                listsByKey.put(key, data);
                storage.saveStringList(key, data);
            }
        }
    }

    public void removeAllFromList(String key, List<String> ids) {
        if (null != ids) {
            if (!ids.isEmpty()) {
                for (String s : listsByKey.keySet()) {
                    if (TextUtils.equals(s, key)) {
                        List<String> list = listsByKey.get(key);
                        if (null != list) {
                            // Every occurrence of each given id is removed, and the list is saved
                            // even when nothing matched.
                            list.removeAll(ids);
                            storage.saveStringList(key, list);
                        }
                        break;
                    }
                }
            }
        }
    }

    public void clearFollowed() {
        List<String> follows = listsByKey.get(followedSubsKey);
        // An empty or missing followed list skips both the clear and the storage removal.
        if (null != follows && follows.size() > 0) {
            follows.clear();
            storage.removeKey(followedSubsKey);
        }
    }
}
