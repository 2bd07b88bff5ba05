/*
 * Builds a tag with two child date tags whose ids extend this tag's id with a dotted suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_type_event_time(_id: String) : Tag(_id) {
    /**
     * Built once on first read, so id "t" gives a child with id "t.start".
     */
    val start: Tag_sky_user_order_tracking_type_event_time_start by lazy {
        Tag_sky_user_order_tracking_type_event_time_start("$_id.start")
    }
    val end: Tag_sky_user_order_tracking_type_event_time_end by lazy {
        Tag_sky_user_order_tracking_type_event_time_end("$_id.end")
    }
}
