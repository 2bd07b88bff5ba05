package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * The section of actions the user may want or need to take from one place or
 * another to mini activities that may disrupt the user's intention.
 */

open class Tag_sky_ux_user_journey (_id: String) 
    : Tag(_id) {

    /**
    * Describes the user's actions and behaviour towards a goal
    */

    val action: Tag_sky_ux_user_journey_action by lazy {
        // The child id is this journey's id plus ".action". Here the base Tag is used rather than
        // a story type.
        Tag_sky_ux_user_journey_action(_id + ".action")
    }


}
