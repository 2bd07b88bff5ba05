/*
 * Base replay event type whose constructor sets the timestamp to 0, leaving toProto to subclasses.
 */
package com.solraren.android.internal.features.webviewbridge.sessionreplay;

import com.solraren.android.internal.features.sessionreplay.event.SessionReplayEvent;

public abstract class WebViewReplayEvent extends SessionReplayEvent {

    public WebViewReplayEvent() {
        super();
        this.setTimestamp(0L);
    }
}
