/*
 * Declares a string-typed node, passing its id unchanged to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_payment_description(_id: String) : Tag_sky_db_type_string(_id) {
}
