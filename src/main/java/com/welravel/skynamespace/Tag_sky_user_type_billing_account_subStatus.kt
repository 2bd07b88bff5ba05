/*
 * Reached from the billing-account tag by the suffix ".sub_status"; for id "a.sub_status" its
 * three lazily built children get ids "a.sub_status.debt", "a.sub_status.active" and
 * "a.sub_status.unknown".
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_billing_account_subStatus(_id: String): Tag_sky_db_type_enum(_id) {
    val debt: Tag_sky_user_type_billing_account_subStatus_debt by lazy{Tag_sky_user_type_billing_account_subStatus_debt("$_id.debt")}
    val active: Tag_sky_user_type_billing_account_subStatus_active by lazy{Tag_sky_user_type_billing_account_subStatus_active("$_id.active")}
    val unknown: Tag_sky_user_type_billing_account_subStatus_unknown by lazy{Tag_sky_user_type_billing_account_subStatus_unknown("$_id.unknown")}
}
