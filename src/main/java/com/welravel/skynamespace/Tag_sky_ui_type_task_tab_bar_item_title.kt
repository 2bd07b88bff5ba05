/*
 * Title tag that adds no members to Tag_sky_ui_type_label.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_tab_bar_item_title(_id: String) : Tag_sky_ui_type_label(_id) {


}
