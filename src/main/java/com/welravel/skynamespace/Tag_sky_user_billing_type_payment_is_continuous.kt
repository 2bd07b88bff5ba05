/*
 * Declares a boolean-typed node, passing its id unchanged to Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_payment_is_continuous(_id: String) : Tag_sky_db_type_boolean(_id) {
}
