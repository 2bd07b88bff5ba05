/*
 * Marks a date-typed node by passing its id unchanged to Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_payment_due_date(_id: String) : Tag_sky_db_type_date(_id) {
}
