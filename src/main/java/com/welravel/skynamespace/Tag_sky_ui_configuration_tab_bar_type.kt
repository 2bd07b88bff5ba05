/*
 * Derives from the base Tag and exposes one lazy child whose id is this id plus ".item".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_configuration_tab_bar_type(_id: String) : Tag(_id) {
        /**  sky.ui.configuration.tab.bar.type.item */
        val item: Tag_sky_ui_configuration_tab_bar_type_item by lazy { Tag_sky_ui_configuration_tab_bar_type_item("${_id}.item") }

}
