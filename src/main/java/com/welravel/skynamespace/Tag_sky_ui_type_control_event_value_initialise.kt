/*
 * Subtype of the change tag, so it is accepted wherever a change tag is.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_event_value_initialise(_id: String) : Tag_sky_ui_type_control_event_value_change(_id) {
    
}
