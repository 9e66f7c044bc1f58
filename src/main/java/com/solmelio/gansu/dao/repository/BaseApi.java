/*
 * Base class for the repository classes below: it holds the Android Context and, as a
 * CacheProvider, builds file stores and the disk cache from that context.
 */
package com.solmelio.gansu.dao.repository;

import android.content.Context;
import android.text.TextUtils;

import com.solmelio.gansu.common.net.disk.DiskCache;
import com.solmelio.gansu.common.net.provider.CacheProvider;
import com.solmelio.gansu.common.net.provider.FileStoreFactory;
import com.solmelio.gansu.common.net.provider.store.FileStore;

public abstract class BaseApi implements CacheProvider {

    protected Context context;

    public BaseApi(Context context) {
        this.context = context;
    }

    @Override
    public FileStore getFileStore(String file) {
        // An empty or null file name yields null instead of a store.
        return TextUtils.isEmpty(file) ? null : FileStoreFactory.create(context, file);
    }

    @Override
    public DiskCache getDiskCache() {
        return DiskCache.get(context);
    }
}
