/*
 * Its ids child is made on first read, so a node with id "s.remaining.order" gives
 * "s.remaining.order.ids".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_summary_remaining_order(
    _id: String
) : Tag(_id) {
    val ids: Tag_sky_user_order_tracking_summary_remaining_order_ids by lazy {
        Tag_sky_user_order_tracking_summary_remaining_order_ids(
            _id = "$_id.ids"
        )
    }
}
