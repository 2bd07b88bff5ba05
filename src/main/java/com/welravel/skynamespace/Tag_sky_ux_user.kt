/*
 * Builds a tree of dotted tag ids under one tag: each property returns a child tag whose id is
 * this tag's id, a dot and a fixed segment. Each child is created on first read and the same
 * object is returned after that, so branches that are never read are never built.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Passes the id unchanged to Tag; the class is open, so subclasses can add more children next to
 * these.
 */
open class Tag_sky_ux_user(_id: String) : Tag(_id) {
    /**
     * For an id of "u", this gives a child with id "u.account".
     */
    val account by lazy { Tag_sky_ux_user_account(_id + ".account") }
    val bill by lazy { Tag_sky_ux_user_bill(_id + ".bill") }
    val broadband by lazy { Tag_sky_ux_user_broadband(_id + ".broadband") }
    val campaign by lazy { Tag_sky_ux_user_campaign(_id + ".campaign") }
    val error by lazy { Tag_sky_ux_user_error(_id + ".error") }
    val home by lazy { Tag_sky_ux_user_home(_id + ".home") }
    val hubs by lazy { Tag_sky_ux_user_hubs(_id + ".hubs") }
    val journey: Tag_sky_ux_user_journey by lazy { Tag_sky_ux_user_journey(_id + ".journey") }
    val loading: Tag_sky_ux_user_loading by lazy { Tag_sky_ux_user_loading(_id + ".loading") }
    val message: Tag_sky_ux_user_message by lazy { Tag_sky_ux_user_message(_id + ".message") }
    val mobile: Tag_sky_ux_user_mobile by lazy { Tag_sky_ux_user_mobile(_id + ".mobile") }
    val offers: Tag_sky_ux_user_offers by lazy { Tag_sky_ux_user_offers(_id + ".offers") }
    val order: Tag_sky_ux_user_order by lazy { Tag_sky_ux_user_order(_id + ".order") }
    val onboarding: Tag_sky_ux_user_onboarding by lazy { Tag_sky_ux_user_onboarding(_id + ".onboarding") }
    val recommendation: Tag_sky_ux_user_recommendation by lazy { Tag_sky_ux_user_recommendation(_id + ".recommendation") }
    val sales: Tag_sky_ux_user_sales by lazy { Tag_sky_ux_user_sales(_id + ".sales") }
    val settings: Tag_sky_ux_user_settings by lazy { Tag_sky_ux_user_settings(_id + ".settings") }
    val tv: Tag_sky_ux_user_tv by lazy { Tag_sky_ux_user_tv(_id + ".tv") }
    val vip: Tag_sky_ux_user_vip by lazy { Tag_sky_ux_user_vip(_id + ".vip") }
    val waiting: Tag_sky_ux_user_waiting by lazy { Tag_sky_ux_user_waiting(_id + ".waiting") }
    /**
     * The id segment follows the property name, not the class name, giving ids such as
     * "u.customer_hub".
     */
    val customer_hub: Tag_sky_ux_user_customerHub by lazy { Tag_sky_ux_user_customerHub(_id + ".customer_hub") }
}
