package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

/**
 * Holds the [EventsProvidersManager].
 */
internal class EventsProvidersHolder(val eventsProvidersManager: EventsProvidersManager)
