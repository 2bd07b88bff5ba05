/*
 * Parent tag that holds a price total and a list of charge items, each built lazily from this
 * tag's id plus a dotted suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges(_id: String) :
    Tag(_id) {
    val total: Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_total by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_total(_id + ".total") }
    val items: Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items(_id + ".items") }
}
