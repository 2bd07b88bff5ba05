package com.welravel.skynamespace

/**
 * Story tag for extra bill information; its complaint and fluctuation children are built lazily,
 * each with this id plus a suffix.
 */
open class Tag_sky_ux_user_bill_moreInfo(_id: String) : Tag_sky_ux_type_story(_id) {

    val complaint by lazy { Tag_sky_ux_user_bill_moreInfo_complaint("$_id.complaint") }
    val fluctuation by lazy { Tag_sky_ux_user_bill_moreInfo_fluctuation("$_id.fluctuation") }
}
