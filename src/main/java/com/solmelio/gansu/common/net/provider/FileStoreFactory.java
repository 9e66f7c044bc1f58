package com.solmelio.gansu.common.net.provider;

import android.content.Context;

import com.solmelio.gansu.common.net.provider.store.FileStore;

import java.io.File;

public class FileStoreFactory {

    public static FileStore create(Context context, String file) {
        return new FileStore(new File(context.getFilesDir(), file));
    }
}
