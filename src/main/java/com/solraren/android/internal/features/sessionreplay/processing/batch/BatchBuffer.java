/*
 * Abstract base that gives each instance its own in-memory ByteArrayOutputStream for accumulating
 * bytes.
 */
package com.solraren.android.internal.features.sessionreplay.processing.batch;

import java.io.ByteArrayOutputStream;

public abstract class BatchBuffer {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
}
