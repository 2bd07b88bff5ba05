/*
 * Groups transaction tags under one node, and each child is built lazily once. For an id of "t",
 * type gets the id "t.type" and date gets the id "t.date".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_breakdown_payments_transaction(_id: String) : Tag(_id) {

    val type : Tag_sky_user_billing_bill_breakdown_payments_transaction_type by lazy {
        Tag_sky_user_billing_bill_breakdown_payments_transaction_type("$_id.type")
    }

    val date : Tag_sky_user_billing_bill_breakdown_payments_transaction_date by lazy {
        Tag_sky_user_billing_bill_breakdown_payments_transaction_date("$_id.date")
    }
}
