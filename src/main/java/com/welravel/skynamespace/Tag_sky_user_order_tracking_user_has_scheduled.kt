/*
 * Branch tag with two lazily built children, broadband and tv, each id formed from this tag's _id
 * plus a dot and that segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_scheduled(_id: String) : Tag(_id) {
    val broadband: Tag_sky_user_order_tracking_user_has_scheduled_broadband by lazy {
        Tag_sky_user_order_tracking_user_has_scheduled_broadband(
                _id + ".broadband"
        )
    }

    val tv: Tag_sky_user_order_tracking_user_has_scheduled_tv by lazy {
        Tag_sky_user_order_tracking_user_has_scheduled_tv(
                _id + ".tv"
        )
    }

}
