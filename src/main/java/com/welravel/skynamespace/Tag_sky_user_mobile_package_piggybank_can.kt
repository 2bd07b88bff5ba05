/*
 * Wraps one child that is built lazily on first read, with its id extended by ".roll".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_piggybank_can(_id: String) : Tag(_id) {
    val roll by lazy {
        Tag_sky_user_mobile_package_piggybank_can_roll("$_id.roll")
    }

}
