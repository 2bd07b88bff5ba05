package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * A specific action the user has taken to reach their goal.
 */

open class Tag_sky_ux_user_journey_action (_id: String) 
    : Tag(_id) {

    /**
    * Takes the user into another journey
    */

    val go_to: Tag_sky_ux_user_journey_action_goTo by lazy {
        // Each action child is created once, lazily, with a dotted suffix; this one's id is the
        // action id plus ".go_to".
        Tag_sky_ux_user_journey_action_goTo(_id + ".go_to")
    }

    /**
    * Takes the user to a story
    */

    val find_out_more: Tag_sky_ux_user_journey_action_findOutMore by lazy {
        // The id uses snake_case "find_out_more" even though the class is camelCase. Only the
        // string decides the emitted id.
        Tag_sky_ux_user_journey_action_findOutMore(_id + ".find_out_more")
    }

    /**
    * Takes the action that interrupts and ends the journey
    */

    val exit: Tag_sky_ux_user_journey_action_exit by lazy {
        Tag_sky_ux_user_journey_action_exit(_id + ".exit")
    }


}
