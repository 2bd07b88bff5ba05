/*
 * Turns loaded list data into its collapsed form, appending a header tile and resetting the badge,
 * chevron angle and expand flag.
 */
package com.welravel.core.expandingList.use_cases

import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType

object AddHeaderTileToEndOfList {
    fun execute(data: LoadExpandingList.Data,parentComponentId: ComponentId): LoadExpandingList.Data {
        // The tile id is the parent id with its type set to HEADER_TILE.
        return data.copy(componentIdList = data.componentIdList.plus(parentComponentId.copy(componentType = ComponentType.HEADER_TILE))
                , headerTileText = data.listData.headerTileTitleCollapsed.text,numberOfItemsForBadge = 0,tiltAngleOfChevron = 180f,isNeedToExpand = false)
    }
}
