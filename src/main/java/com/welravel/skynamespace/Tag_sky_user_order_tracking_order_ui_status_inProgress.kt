/*
 * Defines a Tag node with four lazily built child tags. Each child id is this id joined by a dot
 * to a snake-case suffix that matches the property name, while the class names use camel case.
 * Under lazy's default synchronized mode, concurrent first reads still produce only one child per
 * instance.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_order_ui_status_inProgress(
        _id: String
) : Tag(_id) {
    /**
     * For the id "p", the child id is "p.activation_only". Keep the suffix in step with the
     * property name when adding a child.
     */
    val activation_only: Tag_sky_user_order_tracking_order_ui_status_inProgress_activationOnly by lazy {
        Tag_sky_user_order_tracking_order_ui_status_inProgress_activationOnly(_id + ".activation_only")
    }

    val home_move: Tag_sky_user_order_tracking_order_ui_status_inProgress_homeMove by lazy {
        Tag_sky_user_order_tracking_order_ui_status_inProgress_homeMove(_id + ".home_move")
    }

    val cancellation: Tag_sky_user_order_tracking_order_ui_status_inProgress_cancellation by lazy {
        Tag_sky_user_order_tracking_order_ui_status_inProgress_cancellation(_id + ".cancellation")
    }

    val engineer_booking: Tag_sky_user_order_tracking_order_ui_status_inProgress_engineerBooking by lazy {
        Tag_sky_user_order_tracking_order_ui_status_inProgress_engineerBooking(_id + ".engineer_booking")
    }
}
