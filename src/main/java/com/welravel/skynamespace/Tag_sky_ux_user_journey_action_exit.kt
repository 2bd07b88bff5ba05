package com.welravel.skynamespace

/**
 * An interaction that takes the user away from the journey
 */

open class Tag_sky_ux_user_journey_action_exit (_id: String) 
    : Tag_sky_ux_type_dialog
(_id) {

}
