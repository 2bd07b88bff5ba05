/*
 * Root tag of the tracking tree, exposing six child tags that are each built lazily on first read
 * and then reused. Every child id is this id plus a dot and the property name, so "t" gives
 * "t.audience" and "t.type".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking(_id: String) : Tag(_id) {
    val audience: Tag_sky_user_order_tracking_audience by lazy {
        Tag_sky_user_order_tracking_audience(_id + ".audience")
    }
    val user: Tag_sky_user_order_tracking_user by lazy {
        Tag_sky_user_order_tracking_user(_id + ".user")
    }
    val status: Tag_sky_user_order_tracking_status by lazy {
        Tag_sky_user_order_tracking_status(_id + ".status")
    }
    val summary: Tag_sky_user_order_tracking_summary by lazy {
        Tag_sky_user_order_tracking_summary(_id + ".summary")
    }
    val order: Tag_sky_user_order_tracking_order by lazy {
        Tag_sky_user_order_tracking_order(_id + ".order")
    }
    val type: Tag_sky_user_order_tracking_type by lazy {
        Tag_sky_user_order_tracking_type(_id + ".type")
    }
}
