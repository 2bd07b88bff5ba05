/*
 * Holds one lazily built child, id, whose tag id appends ".id", so "x.tv_and_broadband.order"
 * becomes "x.tv_and_broadband.order.id".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_summary_tvAndBroadband_order(
    _id: String
) : Tag(_id) {
    val id: Tag_sky_user_order_tracking_summary_tvAndBroadband_order_id by lazy {
        Tag_sky_user_order_tracking_summary_tvAndBroadband_order_id(
            _id = "$_id.id"
        )
    }
}
