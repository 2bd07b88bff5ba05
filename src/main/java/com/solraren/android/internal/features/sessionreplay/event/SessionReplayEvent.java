/*
 * Abstract base for session replay events: each holds a mutable timestamp and converts itself to a
 * SessionRecordingV1.Event message through toProto.
 */
package com.solraren.android.internal.features.sessionreplay.event;

import com.solraren.proto.sessionreplay.v1.SessionRecordingV1;

public abstract class SessionReplayEvent {

    private long timestamp;

    public abstract SessionRecordingV1.Event toProto();

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
