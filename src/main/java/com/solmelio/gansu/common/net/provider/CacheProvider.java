package com.solmelio.gansu.common.net.provider;

import com.solmelio.gansu.common.http.request.HttpConfig;
import com.solmelio.gansu.common.net.disk.DiskCache;
import com.solmelio.gansu.common.net.provider.store.FileStore;
import com.solmelio.gansu.common.net.request.core.RequestSource;

/**
 * What a repository gives the clients it builds: the request settings, its file stores and its
 * disk cache.
 */
public interface CacheProvider extends HttpConfig {

    FileStore getFileStore(String file);

    DiskCache getDiskCache();

    default RequestSource getSourceByKey(String sourceKey) {
        return null;
    }
}
