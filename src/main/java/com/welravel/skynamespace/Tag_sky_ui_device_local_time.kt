/*
 * Declares a tag that passes its id unchanged to the base class it extends.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_local_time (_id: String) : Tag_sky_db_type_date_MIXSky_ui_type_session_state_shared_value(_id)
