/*
 * A string-typed tag for the billing account number, with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_billingAccount_number(_id: String) : Tag_sky_db_type_string(_id) {
}
