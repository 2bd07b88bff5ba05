/*
 * Describes one tab bar entry as an optional icon image, title label and event. Each defaults to
 * null, so any of them may be absent.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.tab.bar.item

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.tab.bar.item.event.Event

data class Item(
        val icon: Image? = null,
        val title: Label? = null,
        val event: Event? = null
)
