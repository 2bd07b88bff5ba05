/*
 * Leftward swipe tag with no members beyond those of Tag_sky_ui_type_action.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_event_swipe_left(_id: String) : Tag_sky_ui_type_action(_id) {
    
}
