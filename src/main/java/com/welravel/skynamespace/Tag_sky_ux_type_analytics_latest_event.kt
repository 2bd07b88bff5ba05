package com.welravel.skynamespace

/**
 * Adds nothing of its own; every member comes from its
 * Tag_sky_db_type_tag_MIXSky_ui_type_session_state_value superclass.
 */
open class Tag_sky_ux_type_analytics_latest_event(_id:String) : Tag_sky_db_type_tag_MIXSky_ui_type_session_state_value(_id) {

}
