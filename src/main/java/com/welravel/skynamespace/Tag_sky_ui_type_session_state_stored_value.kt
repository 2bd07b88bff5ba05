/*
 * Subclasses Tag_sky_ui_type_session_state_value unchanged, so it inherits that class's lazily
 * built alias child.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_state_stored_value(_id: String) : Tag_sky_ui_type_session_state_value(_id)
