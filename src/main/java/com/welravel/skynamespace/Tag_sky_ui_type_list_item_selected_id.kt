package com.welravel.skynamespace

/**
 * 
 *
 * ed::  ts of selected item
 *
 */
open class Tag_sky_ui_type_list_item_selected_id(_id: String): Tag_sky_ui_type_session_state_value(_id) {

}
