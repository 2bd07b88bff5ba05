package com.solraren.android.internal.features.sessionreplay.processing.batch;

import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent;

/**
 * A sink interface which provides add and flush operations on a collection/buffer of SessionReplayEvent
 */
public interface BatchSink {

    /**
     * Adds the passed event to the buffer.
     *
     * @param event the SessionReplayEvent to be added
     */
    void add(SessionReplayEvent event);

    /**
     * Flushes this buffer of SessionReplayEvents.
     */
    void flush();
}
