/*
 * Leaf tag adding nothing; all behavior comes from its superclass.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_device_app_Firebase_project_id(_id: String): Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_string( _id )
