/*
 * Extends the enum tag type with one lazily built child tag per status value. Each child id is
 * this id plus a dot and the value, for example "s.done".
 */
package com.welravel.skynamespace

open class Tag_sky_user_orderTracking_order_status(_id: String) : Tag_sky_db_type_enum(_id) {

    /**
     * The id segment comes from the string literal, not the class name, so this child's id ends in
     * ".in_progress".
     */
    val in_progress: Tag_sky_user_orderTracking_order_status_inProgress by lazy {
        Tag_sky_user_orderTracking_order_status_inProgress(_id + ".in_progress")
    }
    val reschedule: Tag_sky_user_orderTracking_order_status_reschedule by lazy {
        Tag_sky_user_orderTracking_order_status_reschedule(_id + ".reschedule")
    }
    val done: Tag_sky_user_orderTracking_order_status_done by lazy {
        Tag_sky_user_orderTracking_order_status_done(_id + ".done")
    }
    val error: Tag_sky_user_orderTracking_order_status_error by lazy {
        Tag_sky_user_orderTracking_order_status_error(_id + ".error")
    }
}
