/*
 * Builds the collapsed form of a list: the first child id is kept and followed by the parent id
 * retyped as HEADER_TILE, and the badge counts the hidden items.
 */
package com.welravel.core.expandingList.use_cases

import com.welravel.android.toolkitData.enums.Visibility
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType

object TakeSubsetOfListAndAddHeaderToEnd {
    fun execute(
        data: LoadExpandingList.Data,
        parentComponentId: ComponentId
    ) = data.copy(
        componentIdList = data.componentIdList.subList(0, 1) +
                parentComponentId.copy(componentType = ComponentType.HEADER_TILE),
        headerTileText = data.listData.headerTileTitleExpanded.text,
        numberOfItemsForBadge = data.componentIdList.size - 1,
        tiltAngleOfChevron = 0f,
        hideHeaderTile = if (data.componentIdList.size == 1) Visibility.VIEW_GONE else Visibility.VIEW_VISIBLE,
        isNeedToExpand = true
    )
}
