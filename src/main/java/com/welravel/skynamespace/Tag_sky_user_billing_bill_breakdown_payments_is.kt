/*
 * Groups flag tags under an is node: continuous gets the id "<id>.continuous" and is built lazily
 * once.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_breakdown_payments_is(_id: String) : Tag(_id) {

    val continuous : Tag_sky_user_billing_bill_breakdown_payments_is_continuous by lazy {
        Tag_sky_user_billing_bill_breakdown_payments_is_continuous("$_id.continuous")
    }
}
