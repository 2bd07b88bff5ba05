/*
 * Leaf tag with no members of its own beyond Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_billing_account_is_blocked(_id: String): Tag_sky_db_type_boolean(_id) {
}
