/*
 * Declares a node of the Tag_sky_type_price kind, passing its id on unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_payment_total(_id: String) : Tag_sky_type_price(_id) {
}
