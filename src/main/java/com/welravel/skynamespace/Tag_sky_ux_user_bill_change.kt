package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_bill_change(_id: String) : Tag(_id) {

    /**
     * Built once on first read, with this id plus ".payment".
     */
    val payment by lazy { Tag_sky_ux_user_bill_change_payment("$_id.payment") }
}
