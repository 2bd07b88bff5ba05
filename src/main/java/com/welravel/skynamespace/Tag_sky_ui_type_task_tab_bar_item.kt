/*
 * Tab bar item tag with three child tags. Each child is created once, on first read, and its id is
 * this id followed by its own suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_tab_bar_item(_id: String) : Tag(_id) {

    val title: Tag_sky_ui_type_task_tab_bar_item_title by lazy { Tag_sky_ui_type_task_tab_bar_item_title(_id + ".title") }

    val icon: Tag_sky_ui_type_task_tab_bar_item_icon by lazy { Tag_sky_ui_type_task_tab_bar_item_icon(_id + ".icon") }

    val event: Tag_sky_ui_type_task_tab_bar_item_event by lazy { Tag_sky_ui_type_task_tab_bar_item_event(_id + ".event") }
}
