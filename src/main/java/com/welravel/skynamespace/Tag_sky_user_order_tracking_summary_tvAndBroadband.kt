/*
 * Tag node reached through summary.tv_and_broadband; its single order child is created lazily on
 * first access, with ".order" appended to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_summary_tvAndBroadband(
    _id: String
) : Tag(_id) {
    val order: Tag_sky_user_order_tracking_summary_tvAndBroadband_order by lazy {
        Tag_sky_user_order_tracking_summary_tvAndBroadband_order(
            _id = "$_id.order"
        )
    }
}
