/*
 * Holds the inputs for quality decisions: the connection type, read from DeviceInfo at
 * construction, the events providers manager, and the current quality level, which starts at HIGH.
 */
package com.solraren.android.internal.features.sessionreplay.quality

import com.solraren.android.core.features.config.model.QualityLevel
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.system.ConnectionType
import com.solraren.android.core.system.DeviceInfo
import com.solraren.android.internal.features.sessionreplay.processing.eventsproviders.EventsProvidersManager

internal class QualityChangeProvider(
    deviceInfo: DeviceInfo,
    eventsProvidersManager: EventsProvidersManager,
) {
    /**
     * This value is nullable and is read only once, so later network changes show up only if the
     * field is assigned again.
     */
    private var connectionType: ConnectionType? = deviceInfo.activeConnectionType

    private val eventsProvidersManager: EventsProvidersManager = eventsProvidersManager
    private var qualityLevel: QualityLevel = QualityLevel.HIGH

    private val logger: Logger = Logger(QualityChangeProvider::class.java.simpleName)
}
