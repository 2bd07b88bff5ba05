package com.welravel.skynamespace

/**
 * The user has interacted with an action that took them to another journey
 */

open class Tag_sky_ux_user_journey_action_goTo (_id: String) 
    : Tag_sky_ux_type_external
(_id) {

}
