/*
 * Swipe tag type that adds nothing to Tag_sky_ui_type_action and inherits all its behaviour.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_event_swipe_any(_id: String) : Tag_sky_ui_type_action(_id) {
    
}
