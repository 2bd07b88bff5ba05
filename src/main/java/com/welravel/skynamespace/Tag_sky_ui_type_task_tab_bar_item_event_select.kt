/*
 * Select event tag that adds no members to Tag_sky_ux_type_analytics_action.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_task_tab_bar_item_event_select(_id: String) : Tag_sky_ux_type_analytics_action(_id) {


}
