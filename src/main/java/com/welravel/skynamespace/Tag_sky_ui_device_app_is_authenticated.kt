/*
 * Leaf tag with no members of its own; everything is inherited from its base.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_app_is_authenticated(_id: String): Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_boolean( _id )
