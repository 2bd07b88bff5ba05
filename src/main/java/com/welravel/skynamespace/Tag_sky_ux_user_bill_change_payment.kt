package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Change-payment tag whose date and method children are each built on first read, with ids
 * extending this one by a dot and the name.
 */
open class Tag_sky_ux_user_bill_change_payment(_id: String) : Tag(_id) {

    val date by lazy { Tag_sky_ux_user_bill_change_payment_date("$_id.date") }
    val method by lazy { Tag_sky_ux_user_bill_change_payment_method("$_id.method") }
}
