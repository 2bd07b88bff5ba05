/*
 * Extends the mobile data tag type and lazily adds one child whose id ends in ".last".
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_piggybank_balance(_id: String) :
    Tag_sky_user_mobile_type_data(_id) {
    val last by lazy {
        Tag_sky_user_mobile_package_piggybank_balance_last("$_id.last")
    }
}
