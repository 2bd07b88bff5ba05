/*
 * Gives this Tag_sky_db_type_enum subclass three lazily built child tags; for id "s" they get ids
 * "s.restricted", "s.active" and "s.unknown", each made once on first read.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_billing_account_status(_id: String): Tag_sky_db_type_enum(_id) {
    val restricted: Tag_sky_user_type_billing_account_status_restricted by lazy{Tag_sky_user_type_billing_account_status_restricted("$_id.restricted")}
    val active: Tag_sky_user_type_billing_account_status_active by lazy{Tag_sky_user_type_billing_account_status_active("$_id.active")}
    val unknown: Tag_sky_user_type_billing_account_status_unknown by lazy{Tag_sky_user_type_billing_account_status_unknown("$_id.unknown")}
}
