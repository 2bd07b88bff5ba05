/*
 * For id "x.is", the lazily built blocked child gets id "x.is.blocked", created once on first
 * read.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_billing_account_is(_id: String): Tag_sky_db_field(_id) {
    val blocked: Tag_sky_user_type_billing_account_is_blocked by lazy{ Tag_sky_user_type_billing_account_is_blocked("$_id.blocked")}
}
