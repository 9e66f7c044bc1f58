package com.solmelio.gansu.common.net.provider.store;

import java.io.File;

/**
 * A named file of the app's private storage.
 */
public class FileStore {

    public final File file;

    public FileStore(File file) {
        this.file = file;
    }
}
