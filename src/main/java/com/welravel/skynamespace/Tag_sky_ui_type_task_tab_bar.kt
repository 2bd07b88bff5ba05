/*
 * Root tag whose one child is built lazily on first access, with id equal to this id plus ".item".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_tab_bar(_id: String) : Tag(_id) {

    val item: Tag_sky_ui_type_task_tab_bar_item by lazy { Tag_sky_ui_type_task_tab_bar_item(_id + ".item") }
}
