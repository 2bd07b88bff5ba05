/*
 * A parent component's id paired with its child ids, posted for each group load.
 */
package com.welravel.core.analytics

import com.welravel.business.model.ComponentId

data class GroupIds(
    val parentComponentId: ComponentId,
    val childComponentIds: List<ComponentId>
)
