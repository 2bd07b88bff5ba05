/*
 * Gives this sub-status tag three child tags, debt, active and unknown, each built on first
 * access, then cached and reused.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_account_triplePlay_subStatus constructor(
    _id: String
) : Tag_sky_db_type_enum(_id) {

    /**
     * For an id "s", the child's id becomes "s.debt"; later reads return that same instance.
     */
    val debt: Tag_sky_user_billing_account_triplePlay_subStatus_debt by lazy {
        Tag_sky_user_billing_account_triplePlay_subStatus_debt("${_id}.debt")
    }

    val active: Tag_sky_user_billing_account_triplePlay_subStatus_active by lazy {
        Tag_sky_user_billing_account_triplePlay_subStatus_active("${_id}.active")
    }

    val unknown: Tag_sky_user_billing_account_triplePlay_subStatus_unknown by lazy {
        Tag_sky_user_billing_account_triplePlay_subStatus_unknown("${_id}.unknown")
    }
}
