/*
 * Builds a field tag with one lazily built child whose id ends in ".has".
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_user(_id: String) : Tag_sky_db_field(_id) {
    val has: Tag_sky_user_order_tracking_user_has by lazy {
        Tag_sky_user_order_tracking_user_has("$_id.has")
    }
}
