/*
 * Root of the tracking type subtree with three sibling children, event, status and rag, each built
 * lazily and independently the first time it is read, with its own dot suffix on this node's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_type(
    _id: String
) : Tag(_id) {
    val event: Tag_sky_user_order_tracking_type_event by lazy {
        Tag_sky_user_order_tracking_type_event(
            _id = "$_id.event"
        )
    }

    val status: Tag_sky_user_order_tracking_type_status by lazy {
        Tag_sky_user_order_tracking_type_status(
            _id = "$_id.status"
        )
    }

    val rag: Tag_sky_user_order_tracking_type_rag by lazy {
        Tag_sky_user_order_tracking_type_rag(
            _id = "$_id.rag"
        )
    }
}
