/*
 * Adds one lazily built child whose id is the balance id plus ".formatted".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_mobile_piggybank_balance(_id: String) : Tag(_id) {
    val formatted: Tag_sky_ux_user_mobile_piggybank_balance_formatted by lazy { Tag_sky_ux_user_mobile_piggybank_balance_formatted("$_id" + """.formatted""")  }
}
