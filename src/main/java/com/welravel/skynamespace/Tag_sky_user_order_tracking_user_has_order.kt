/*
 * Holds one lazily created child tag with id _id + ".for".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_order(_id: String) : Tag(_id) {
    /**
     * Backticks let the keyword for serve as a property name.
     */
    val `for`: Tag_sky_user_order_tracking_user_has_order_for by lazy {
        Tag_sky_user_order_tracking_user_has_order_for(
                _id + ".for"
        )
    }

}
