/*
 * Adds no members to Tag_sky_type_price, so only its distinct type name differs.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_total(_id: String) : Tag_sky_type_price(_id) {

}
