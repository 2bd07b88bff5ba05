/*
 * Writes a grid's column count into the garden state at the vertical column-count key taken from
 * the component's grid tag.
 */
package com.welravel.core.list.use_cases

import com.welravel.business.model.ComponentId
import com.welravel.core.navigation.nameSpaceNavigationExtensions.asGridTag
import com.welravel.skynamespace.GardenProtocol

class SendColumnCount(
    private val garden: GardenProtocol
) {
    fun execute(componentId: ComponentId?, columnCount: Int) {
        // Nothing is written when the id is null, has no tag, or asGridTag yields null.
        componentId?.tag
            ?.asGridTag()
            ?.let {
                garden.state.set(it.vertical.state.column.count, columnCount)
            }
    }
}
