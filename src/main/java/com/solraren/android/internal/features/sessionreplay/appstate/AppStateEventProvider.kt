/*
 * Keeps the EventsProvidersManager it is given and a logger tagged with this class's simple name.
 */
package com.solraren.android.internal.features.sessionreplay.appstate

import com.solraren.android.core.features.logging.Logger
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.EventsProvidersManager

internal class AppStateEventProvider(private val eventsProvidersManager: EventsProvidersManager) {
    private val logger = Logger(AppStateEventProvider::class.java.simpleName)
}
