package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.tab

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.tab.bar.item.Item

/**
 * sky.ui.type.task.tab: a task that is one tab of the hub's tab bar.
 */
data class Tab(
    val bar: Bar? = null
) {
    /**
     * The nested Bar holds one item, unlike the tab bars that hold a list of items.
     */
    data class Bar(val item: Item? = null)
}
