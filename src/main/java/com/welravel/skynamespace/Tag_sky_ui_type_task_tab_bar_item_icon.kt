/*
 * Icon tag that adds no members to Tag_sky_ui_type_image.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_tab_bar_item_icon(_id: String) : Tag_sky_ui_type_image(_id) {


}
