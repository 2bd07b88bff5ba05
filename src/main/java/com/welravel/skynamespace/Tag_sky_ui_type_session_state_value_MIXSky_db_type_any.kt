/*
 * Subclasses Tag_sky_ui_type_session_state_value unchanged, forwarding its id and inheriting the
 * alias child.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_state_value_MIXSky_db_type_any(_id: String) : Tag_sky_ui_type_session_state_value(_id)
