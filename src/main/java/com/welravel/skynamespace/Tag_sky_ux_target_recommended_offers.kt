/*
 * Groups four child tags: home, tv, broadband and mobile. Each child is built lazily on first
 * access. Its id is this tag's id, a dot, and the child's name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_offers(_id: String) : Tag(_id) {
    /**
     * Kotlin's default lazy is synchronized, so each child is constructed at most once per parent
     * instance and then reused.
     */
    val home: Tag_sky_ux_target_recommended_offers_home by lazy {
        Tag_sky_ux_target_recommended_offers_home("$_id.home")
    }
    val tv: Tag_sky_ux_target_recommended_offers_tv by lazy {
        Tag_sky_ux_target_recommended_offers_tv("$_id.tv")
    }
    val broadband: Tag_sky_ux_target_recommended_offers_broadband by lazy {
        Tag_sky_ux_target_recommended_offers_broadband("$_id.broadband")
    }
    val mobile: Tag_sky_ux_target_recommended_offers_mobile by lazy {
        Tag_sky_ux_target_recommended_offers_mobile("$_id.mobile")
    }
}
