/*
 * Exposes story and entry children, each created only when first read and then reused; their ids
 * are this id with ".story" or ".entry" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_configuration_tab_bar_type_item(_id: String) : Tag(_id) {
        /**  sky.ui.configuration.tab.bar.type.item.story */
        val story: Tag_sky_ui_configuration_tab_bar_type_item_story by lazy { Tag_sky_ui_configuration_tab_bar_type_item_story("${_id}.story") }

        /**  sky.ui.configuration.tab.bar.type.item.entry */
        val entry: Tag_sky_ui_configuration_tab_bar_type_item_entry by lazy { Tag_sky_ui_configuration_tab_bar_type_item_entry("${_id}.entry") }

}
