/*
 * Gives this path a string-typed tag by passing its id unchanged to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items_type(_id: String) : Tag_sky_db_type_string(_id) {
}
