package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Sky.user.order.tracking.order.is.
 * MIX sky.db.type.none
 * @param _id tag gku
 * */
open class Tag_sky_user_order_tracking_order_is(
    _id: String
) : Tag(
    _id = _id
) {

    /**
     * Sky.user.order.tracking.order.is.homemove.
     * MIX sky.db.type.boolean
     * */
    val homemove: Tag_sky_user_order_tracking_order_is_homemove by lazy {
        // Built on first access and then reused; the child id is this tag's id plus ".homemove",
        // e.g. "x" gives "x.homemove".
        Tag_sky_user_order_tracking_order_is_homemove(
            _id = "$_id.homemove"
        )
    }

}
