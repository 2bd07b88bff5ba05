/*
 * Value change tag adding nothing to Tag_sky_ui_type_action; the initialise tag extends it.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_event_value_change(_id: String) : Tag_sky_ui_type_action(_id) {
    
}
