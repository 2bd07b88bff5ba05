package com.solraren.android.internal.features.sessionreplay.processing.eventsproviders

import com.solraren.android.core.utils.SystemInstantiable
import com.solraren.android.internal.features.sessionreplay.config.RemoteMaskingConfig

/**
 * Internal class bundling the events providers manager, the clock and the configuration.
 */
internal class EventsProvidersArgs(
    val eventsProvidersManager: EventsProvidersManager,
    val systemInstantiable: SystemInstantiable,
    val configuration: RemoteMaskingConfig
)
