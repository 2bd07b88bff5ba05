/*
 * Pairs a component's identifier with its layout, which may be absent.
 */
package com.welravel.business.flattener.model

import com.welravel.business.model.ComponentId
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Layout

data class LinearLayoutChildData(
    val componentId: ComponentId,
    val layout: Layout?
)
