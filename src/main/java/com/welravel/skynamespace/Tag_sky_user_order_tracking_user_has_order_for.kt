/*
 * Holds one lazily created child tag whose id appends ".Sky_Broadband_Boost" to this tag's _id; it
 * is built on first read and then reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_order_for(_id: String) : Tag(_id) {
    val Sky_Broadband_Boost: Tag_sky_user_order_tracking_user_has_order_for_Sky_Broadband_Boost by lazy {
        Tag_sky_user_order_tracking_user_has_order_for_Sky_Broadband_Boost(
                _id + ".Sky_Broadband_Boost"
        )
    }

}
