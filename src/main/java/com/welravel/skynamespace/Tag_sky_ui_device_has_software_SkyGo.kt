package com.welravel.skynamespace

/**
 * Declares a tag that passes its id unchanged to the base class it extends.
 */
open class Tag_sky_ui_device_has_software_SkyGo (_id: String) : Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_boolean(_id)
