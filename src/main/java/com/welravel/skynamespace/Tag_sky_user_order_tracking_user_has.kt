/*
 * Builds a tag with three lazily built child tags, one for each dotted suffix: hub, order and
 * scheduled.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has(_id: String) : Tag(_id) {
    /**
     * Given id "u.has", this child gets id "u.has.hub" on its first read.
     */
    val hub: Tag_sky_user_order_tracking_user_has_hub by lazy {
        Tag_sky_user_order_tracking_user_has_hub("$_id.hub")
    }
    val order: Tag_sky_user_order_tracking_user_has_order by lazy {
        Tag_sky_user_order_tracking_user_has_order("$_id.order")
    }
    val scheduled: Tag_sky_user_order_tracking_user_has_scheduled by lazy {
        Tag_sky_user_order_tracking_user_has_scheduled("$_id.scheduled")
    }
}
