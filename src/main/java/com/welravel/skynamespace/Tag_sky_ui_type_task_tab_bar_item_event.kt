/*
 * Event tag whose children are Tag_sky_ui_type_task_tab_bar_item_event_select instances.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_tab_bar_item_event(_id: String) : Tag(_id) {

    /**
     * tap returns the same instance as select, so both carry the id ending in ".select".
     */
    val tap: Tag_sky_ui_type_task_tab_bar_item_event_select by lazy { select }

    val select: Tag_sky_ui_type_task_tab_bar_item_event_select by lazy { Tag_sky_ui_type_task_tab_bar_item_event_select(_id + ".select") }
}
