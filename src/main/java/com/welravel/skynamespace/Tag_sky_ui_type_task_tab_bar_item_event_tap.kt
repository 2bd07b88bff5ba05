/*
 * Tap event tag that adds no members to the base Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_task_tab_bar_item_event_tap(_id: String) : Tag(_id) {


}
