/*
 * Declares a tag that passes its id unchanged to the base class it extends.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_local_language_code (_id: String) : Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_string(_id)
