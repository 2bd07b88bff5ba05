package com.welravel.core.analytics

import com.welravel.skynamespace.personalization.model.Impression

/**
 * Contains data used to send analytics for a group.
 */
internal data class GroupParams(
    val parameters: NotificationParameters,
    val childList: List<Impression.UIElement>
)
