/*
 * Tag node with one child, order, which is built lazily with this node's id plus ".order".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_summary_remaining(
    _id: String
) : Tag(_id) {
    val order: Tag_sky_user_order_tracking_summary_remaining_order by lazy {
        Tag_sky_user_order_tracking_summary_remaining_order(
            _id = "$_id.order"
        )
    }
}
