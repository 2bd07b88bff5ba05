/*
 * Gives this path a date-typed tag by passing its id unchanged to Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges_items_viewingDate(_id: String) : Tag_sky_db_type_date(_id) {
}
