/*
 * Lifecycle calls, stop and clear, that EventsProvider inherits.
 */
package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.contract;

public interface EventsProviderLifecycle {
    void stop();
    void clear();
}
