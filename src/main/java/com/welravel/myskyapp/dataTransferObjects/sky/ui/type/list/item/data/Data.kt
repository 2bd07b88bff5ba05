package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.item.data

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.item.data.ids.Ids

/**
 * sky.ui.type.list.item.data
 */
data class Data(
    val ids: Ids? = null
)
