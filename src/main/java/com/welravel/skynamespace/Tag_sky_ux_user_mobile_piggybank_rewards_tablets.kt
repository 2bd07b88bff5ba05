/*
 * Extends Tag directly and exposes two child tags whose ids nest under its own.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_mobile_piggybank_rewards_tablets(_id:String) : Tag(_id) {

    /**
     * Built on first read; an id of "t" gives the child id "t.browse".
     */
    val browse : Tag_sky_ux_user_mobile_piggybank_rewards_tablets_browse by lazy { Tag_sky_ux_user_mobile_piggybank_rewards_tablets_browse(_id + ".browse") }

    val featured : Tag_sky_ux_user_mobile_piggybank_rewards_tablets_featured by lazy { Tag_sky_ux_user_mobile_piggybank_rewards_tablets_featured(_id + ".featured") }
}
