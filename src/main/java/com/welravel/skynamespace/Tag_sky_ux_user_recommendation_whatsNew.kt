/*
 * Creates its tv and mobile child tags on first read, each keeping its instance.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_recommendation_whatsNew(_id: String) : Tag(_id) {
    /**
     * For id "x", tv gets "x.tv" and mobile "x.mobile".
     */
    val tv: Tag_sky_ux_user_recommendation_whatsNew_tv by lazy { Tag_sky_ux_user_recommendation_whatsNew_tv(_id + ".tv") }
    val mobile: Tag_sky_ux_user_recommendation_whatsNew_mobile by lazy { Tag_sky_ux_user_recommendation_whatsNew_mobile(_id + ".mobile") }
}
