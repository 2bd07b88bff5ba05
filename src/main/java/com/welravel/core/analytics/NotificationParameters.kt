/*
 * Holds the tag, source log tag and component id posted together as one notification.
 */
package com.welravel.core.analytics

import com.welravel.business.model.ComponentId
import com.welravel.skynamespace.tag.Tag

internal data class NotificationParameters(
    val tag: Tag,
    val sourceLogTag: String,
    val componentId: ComponentId
)
