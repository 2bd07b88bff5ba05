/*
 * Holds two lazily built child tags whose ids extend this one's. For example, "c.action" yields
 * "c.action.go_to" and "c.action.find_out_more".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_campaign_action(_id: String) : Tag(_id) {

    val go_to: Tag_sky_ux_user_campaign_action_goTo by lazy {
        val ret = Tag_sky_ux_user_campaign_action_goTo(_id+".go_to")
        return@lazy ret
    }

    val find_out_more: Tag_sky_ux_user_campaign_action_findOutMore by lazy {
        val ret = Tag_sky_ux_user_campaign_action_findOutMore(_id+".find_out_more")
        return@lazy ret
    }
}
