/*
 * Turns tab-bar item models into bottom-navigation menu entries. Models whose story tag matches
 * the sky.ux.type.story tag are dropped first, and the rest are folded into a new list.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.bottomNavView.MenuItemData
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.tab.bar.item.Item
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky

object MenuItemMapper {

    data class Model(
            val item: Item,
            val story: Tag,
            val entry: Tag
    )

    /**
     * Item ids come from the fold index, so they count positions in the filtered list. With three
     * models where the second is dropped, the ids are 0 and 1.
     */
    fun toToolkitData(list: List<Model>): List<MenuItemData> =
            list
                    .filterNot { s -> s.story._id == sky.ux.type.story._id }
                    .foldIndexed(this@MenuItemMapper.menuItems, this@MenuItemMapper::menuItemDataListGenerator)

    /**
     * A missing title text or icon URL becomes an empty string.
     */
    private fun itemAndTagToMenuItemData(index: Int, item: Item, story: Tag, entry: Tag) = MenuItemData(itemId = index,
            itemText = item.title?.text ?: "",
            icon = item.icon?.url ?: "",
            story = story._id,
            entry = entry._id)

    private val menuItems: List<MenuItemData> = emptyList()

    private fun menuItemDataListGenerator(index: Int, acc: List<MenuItemData>, model: Model): List<MenuItemData> = acc + itemAndTagToMenuItemData(index, model.item, model.story, model.entry)


}
