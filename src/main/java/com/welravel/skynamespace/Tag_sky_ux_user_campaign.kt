/*
 * Builds the campaign level of the tag tree. Each of six properties creates its child lazily, at
 * most once, with an id made by appending a dot and the property name to this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_campaign(_id: String) : Tag(_id) {

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first reads share one instance.
     * With id "c", this child gets "c.action".
     */
    val action: Tag_sky_ux_user_campaign_action by lazy {
        val ret = Tag_sky_ux_user_campaign_action(_id+".action")
        return@lazy ret
    }

    val home: Tag_sky_ux_user_campaign_home by lazy {
        val ret = Tag_sky_ux_user_campaign_home(_id+".home")
        return@lazy ret
    }

    val tv: Tag_sky_ux_user_campaign_tv by lazy {
        val ret = Tag_sky_ux_user_campaign_tv(_id+".tv")
        return@lazy ret
    }

    val broadband: Tag_sky_ux_user_campaign_broadband by lazy {
        val ret = Tag_sky_ux_user_campaign_broadband(_id+".broadband")
        return@lazy ret
    }

    val mobile: Tag_sky_ux_user_campaign_mobile by lazy {
        val ret = Tag_sky_ux_user_campaign_mobile(_id+".mobile")
        return@lazy ret
    }

    val vip: Tag_sky_ux_user_campaign_vip by lazy {
        val ret = Tag_sky_ux_user_campaign_vip(_id+".vip")
        return@lazy ret
    }
}
