/*
 * Defines a Tag node with two lazily built child tags, named router and scheduled. Each child id
 * is formed by appending the dotted property name to this node's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_status_of(
        _id: String
) : Tag(_id) {
    /**
     * For the id "s", the child id is "s.router". Built once per instance.
     */
    val router: Tag_sky_user_order_tracking_status_of_router by lazy {
        Tag_sky_user_order_tracking_status_of_router(_id + ".router")
    }

    val scheduled: Tag_sky_user_order_tracking_status_of_scheduled by lazy {
        Tag_sky_user_order_tracking_status_of_scheduled(_id + ".scheduled")
    }
}
