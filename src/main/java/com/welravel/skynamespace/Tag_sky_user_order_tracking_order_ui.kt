/*
 * Defines a Tag node with one child tag that is built lazily and whose id extends this node's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_order_ui(
        _id: String
) : Tag(_id) {
    /**
     * Built once, on first read; for the id "x", the child id is "x.status".
     */
    val status: Tag_sky_user_order_tracking_order_ui_status by lazy {
        Tag_sky_user_order_tracking_order_ui_status(_id + ".status")
    }
}
