package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.item

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.item.data.Data

/**
 * sky.ui.type.list.item: where a list's items come from.
 */
data class Item(
    val data: Data? = null
)
