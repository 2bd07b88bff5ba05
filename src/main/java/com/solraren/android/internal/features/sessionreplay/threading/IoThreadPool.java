/*
 * Holds one process-wide IoExecutor, constructed with 0 when the class loads, along with a Logger.
 */
package com.solraren.android.internal.features.sessionreplay.threading;

import com.solraren.android.core.features.logging.Logger;

public final class IoThreadPool {
    public static final Logger LOGGER = new Logger("IOThreadPool");
    public static final IoExecutor executor = new IoExecutor(0);
}
