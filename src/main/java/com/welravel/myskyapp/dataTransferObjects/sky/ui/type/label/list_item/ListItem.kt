package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.list_item

/**
 * sky.ui.type.label.list_item: a label shown as an item of a list.
 */
data class ListItem(val type: String? = null)
