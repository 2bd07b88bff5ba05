/*
 * Builds the path of a cs folder inside the app's internal files directory and keeps a
 * FileStorageUtil alongside it.
 */
package com.solraren.android.internal.util;

import android.app.Application;

import com.solraren.android.core.utils.FileStorageUtil;

import java.io.File;

public final class StoragePaths {
    public final FileStorageUtil fileStorage;
    public final String csDirectory;

    public StoragePaths(Application application) {
        fileStorage = new FileStorageUtil();
        String internalStorageDirectory = application.getFilesDir().getAbsolutePath();
        // Only the path string is built here; no directory is created on disk.
        csDirectory = internalStorageDirectory + File.separator + "cs";
    }
}
