/*
 * Groups the breakdown type tags under one node. Each child's id is this id plus a dot and its
 * key, for example "types.offers". Each child is created lazily on first read and then reused by
 * this instance.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_breakdown_types(_id: String) : Tag(_id) {

    val category : Tag_sky_user_billing_bill_breakdown_types_category by lazy {
        Tag_sky_user_billing_bill_breakdown_types_category("$_id.category")
    }

    val offers : Tag_sky_user_billing_bill_breakdown_types_offers by lazy {
        Tag_sky_user_billing_bill_breakdown_types_offers("$_id.offers")
    }

    val item : Tag_sky_user_billing_bill_breakdown_types_item by lazy {
        Tag_sky_user_billing_bill_breakdown_types_item("$_id.item")
    }

    /**
     * The id uses the snake_case key "categorised_item", while the class name uses camel case. The
     * stored key therefore cannot be read from the class name.
     */
    val categorised_item : Tag_sky_user_billing_bill_breakdown_types_categorisedItem by lazy {
        Tag_sky_user_billing_bill_breakdown_types_categorisedItem("$_id.categorised_item")
    }

    val breakdown : Tag_sky_user_billing_bill_breakdown_types_breakdown by lazy {
        Tag_sky_user_billing_bill_breakdown_types_breakdown("$_id.breakdown")
    }
}
