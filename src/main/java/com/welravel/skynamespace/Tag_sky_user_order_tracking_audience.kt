/*
 * Field tag with two lazily built children whose ids extend this one, so "a" becomes "a.id" and
 * "a.segment".
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_audience(_id: String) : Tag_sky_db_field(_id) {
    val id: Tag_sky_user_order_tracking_audience_id by lazy {
        Tag_sky_user_order_tracking_audience_id(_id + ".id")
    }
    val segment: Tag_sky_user_order_tracking_audience_segment by lazy {
        Tag_sky_user_order_tracking_audience_segment(_id + ".segment")
    }
}
