/*
 * Number-typed tag with no members of its own; the id is forwarded to the parent.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_screen_scale(_id: String) : Tag_sky_db_type_number_MIXSky_ui_type_session_state_shared_value(_id)
