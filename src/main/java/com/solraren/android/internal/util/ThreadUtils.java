/*
 * Reports whether the calling thread is the one that owns the main Looper.
 */
package com.solraren.android.internal.util;

import android.os.Looper;

public final class ThreadUtils {
    public static boolean isMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
