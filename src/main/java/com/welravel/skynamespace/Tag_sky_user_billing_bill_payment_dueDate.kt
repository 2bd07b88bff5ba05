/*
 * Date-typed tag with no members beyond its parent, receiving the id verbatim.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_payment_dueDate(_id: String) : Tag_sky_db_type_date(_id) {
}
