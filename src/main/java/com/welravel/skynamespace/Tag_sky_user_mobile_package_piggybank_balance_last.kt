/*
 * Holds one lazily built child; an id such as "x.balance.last" gives the child id
 * "x.balance.last.transaction".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_piggybank_balance_last(_id: String) : Tag(_id) {
    val transaction by lazy {
        Tag_sky_user_mobile_package_piggybank_balance_last_transaction("$_id.transaction")
    }

}
