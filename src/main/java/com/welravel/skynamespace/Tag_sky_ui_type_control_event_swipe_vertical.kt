/*
 * Vertical swipe tag that takes all of its behaviour from Tag_sky_ui_type_action.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_event_swipe_vertical(_id: String) : Tag_sky_ui_type_action(_id) {
    
}
