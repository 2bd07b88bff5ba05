/*
 * Chooses how loaded list data is shaped: when isNeedToExpand is true, the full list gets a header
 * tile appended; otherwise only the first entry is kept, followed by a header tile.
 */
package com.welravel.core.expandingList.use_cases

import com.welravel.business.model.ComponentId

class ManipulateList(
    private val addHeaderTileToEndOfList: AddHeaderTileToEndOfList,
    private val takeSubsetOfListAndAddHeaderToEnd: TakeSubsetOfListAndAddHeaderToEnd
) {
    fun execute(
        data: LoadExpandingList.Data,
        parentComponentId: ComponentId,
        isNeedToExpand: Boolean
    ): LoadExpandingList.Data =
        if (isNeedToExpand) {
            addHeaderTileToEndOfList.execute(data, parentComponentId)
        } else {
            takeSubsetOfListAndAddHeaderToEnd.execute(data, parentComponentId)
        }
}
