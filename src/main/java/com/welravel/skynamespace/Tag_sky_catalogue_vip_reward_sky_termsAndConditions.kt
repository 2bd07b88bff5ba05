package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Button and body copy that links to terms the reward.
 */
open class Tag_sky_catalogue_vip_reward_sky_termsAndConditions(_id: String): Tag(_id) {

    /**
     * Label for the button that links to the terms.
     */
    val title by lazy { Tag_sky_catalogue_vip_reward_sky_termsAndConditions_title(_id + ".title") }
    /**
     * Free text string to describe the terms and conditions that link to a webpage describing the
     * terms
     */
    val body by lazy { Tag_sky_catalogue_vip_reward_sky_termsAndConditions_body(_id + ".body") }

}
