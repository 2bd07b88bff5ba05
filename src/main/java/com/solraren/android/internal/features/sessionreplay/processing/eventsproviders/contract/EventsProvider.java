/*
 * Turns a root ViewLight and its capture timestamp into an event list, and can also be flushed,
 * stopped and cleared.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract;

import com.solraren.android.core.communication.sessionreplay.ViewLight;

import java.util.ArrayList;

public interface EventsProvider extends EventsProviderLifecycle {
    ArrayList collectEvents(ViewLight rootView, long viewTreeTimestamp);
    void flush();
}
