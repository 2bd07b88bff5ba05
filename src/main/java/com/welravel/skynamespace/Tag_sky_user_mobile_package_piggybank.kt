/*
 * Builds two child tags lazily on first read, with ids formed as this id plus ".can" or
 * ".balance".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_piggybank(_id: String) : Tag(_id) {

    val can by lazy {
        Tag_sky_user_mobile_package_piggybank_can("$_id.can")
    }

    val balance by lazy {
        Tag_sky_user_mobile_package_piggybank_balance("$_id.balance")
    }
}
