package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.item.Item

/**
 * sky.ui.type.list: a list whose items are given by the ids in item.data.
 */
open class List(
    var item: Item? = null
) {
    /**
     * Only item is compared. A subclass instance can equal a plain List when its items match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is List) return false
        return item == other.item
    }

    /**
     * A null item hashes to 0, in step with equals treating two null items as equal.
     */
    override fun hashCode(): Int = item?.hashCode() ?: 0
}
