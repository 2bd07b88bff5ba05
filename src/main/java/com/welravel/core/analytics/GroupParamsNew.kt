/*
 * Pairs notification parameters with an Impression UI element collection node for group analytics.
 */
package com.welravel.core.analytics

import com.welravel.skynamespace.personalization.model.Impression

internal data class GroupParamsNew(
    val notificationParameters: NotificationParameters,
    val node: Impression.UIElementCollection
)
