/*
 * Defines a field tag node with one lazily built child whose id appends ".of" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_status(
        _id: String
) : Tag_sky_db_field(_id) {
    val of: Tag_sky_user_order_tracking_status_of by lazy {
        Tag_sky_user_order_tracking_status_of(_id + ".of")
    }
}
