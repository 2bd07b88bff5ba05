/*
 * Gives this total a price-typed tag by passing its id unchanged to Tag_sky_type_price.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_total(_id: String) : Tag_sky_type_price(_id) {
}
