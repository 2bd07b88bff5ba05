/*
 * Defines a Tag node with one lazy child whose id appends ".delivery" to this node's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_status_of_router(
        _id: String
) : Tag(_id) {
    /**
     * For the id "r", the child id is "r.delivery".
     */
    val delivery: Tag_sky_user_order_tracking_status_of_router_delivery by lazy {
        Tag_sky_user_order_tracking_status_of_router_delivery(_id + ".delivery")
    }
}
