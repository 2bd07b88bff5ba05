/*
 * Builds part of a tree of tag objects whose ids are dot-joined paths; each child is created on
 * first access from this node's id plus a suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_summary(
    _id: String
) : Tag_sky_db_field(_id) {
    val remaining: Tag_sky_user_order_tracking_summary_remaining by lazy {
        Tag_sky_user_order_tracking_summary_remaining(
            _id = "$_id.remaining"
        )
    }

    /**
     * For a node with id "s", this child gets id "s.tv_and_broadband".
     */
    val tv_and_broadband: Tag_sky_user_order_tracking_summary_tvAndBroadband by lazy {
        Tag_sky_user_order_tracking_summary_tvAndBroadband(
            _id = "$_id.tv_and_broadband"
        )
    }
}
