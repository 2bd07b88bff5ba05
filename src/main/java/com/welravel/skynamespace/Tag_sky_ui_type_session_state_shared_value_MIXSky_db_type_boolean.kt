/*
 * Forwards its id unchanged to Tag_sky_ui_type_session_state_shared_value and inherits the alias
 * child with no additions.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_boolean(_id: String) :
    Tag_sky_ui_type_session_state_shared_value(_id)
