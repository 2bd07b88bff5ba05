package com.welravel.business.usecases.hub

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.tab.bar.item.Item
import com.welravel.skynamespace.tag.Tag

/**
 * One bottom navigation entry: its menu item, the hub story tag and its entry tag.
 */
data class HubConfiguration(
    /**
     * The menu items for the container/hub azimuth card
     */
    val item: Item,
    /**
     * The selected container/hub azimuth
     */
    val tag: Tag,
    /**
     * The selecter item for this container/hub azimuth
     */
    val entry: Tag)
