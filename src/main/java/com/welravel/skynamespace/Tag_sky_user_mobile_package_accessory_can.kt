/*
 * Holds one lazily built child tag, whose id is this tag's id followed by ".refund".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_accessory_can(_id: String) : Tag(_id) {
    val refund by lazy {
        Tag_sky_user_mobile_package_accessory_can_refund("${_id}.refund")
    }
}
