/*
 * Types this total as a price, keeping the given id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_product_total(_id: String) : Tag_sky_type_price(_id) {
}
