/*
 * Defines an enum-typed tag node with three child tags. Each child is built lazily, on its first
 * read, and its id is this node's id plus a dotted suffix. The lambdas capture the constructor
 * parameter _id, so children never depend on any property being set.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_ui_status(
        _id: String
) : Tag_sky_db_type_enum(_id) {
    /**
     * For the id "a", the child id is "a.action_needed". Later reads return the same instance.
     */
    val action_needed: Tag_sky_user_order_tracking_order_ui_status_actionNeeded by lazy {
        Tag_sky_user_order_tracking_order_ui_status_actionNeeded(_id + ".action_needed")
    }

    val in_progress: Tag_sky_user_order_tracking_order_ui_status_inProgress by lazy {
        Tag_sky_user_order_tracking_order_ui_status_inProgress(_id + ".in_progress")
    }

    val other: Tag_sky_user_order_tracking_order_ui_status_other by lazy {
        Tag_sky_user_order_tracking_order_ui_status_other(_id + ".other")
    }
}
