package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.item.data.ids

/**
 * sky.ui.type.list.item.data.ids: the indices of the items, and the tag they index.
 */
data class Ids(
    val values: List<String>? = null,
    val key: String? = null
)
