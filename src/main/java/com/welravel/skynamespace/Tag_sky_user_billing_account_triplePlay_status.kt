/*
 * Gives this status tag three child tags, restricted, active and unknown, each built on first
 * access, then cached and reused.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_account_triplePlay_status constructor(
    _id: String
) : Tag_sky_db_type_enum(_id) {

    /**
     * For an id "s", the child's id becomes "s.restricted"; later reads return that same instance.
     */
    val restricted: Tag_sky_user_billing_account_triplePlay_status_restricted by lazy {
        Tag_sky_user_billing_account_triplePlay_status_restricted("${_id}.restricted")
    }

    val active: Tag_sky_user_billing_account_triplePlay_status_active by lazy {
        Tag_sky_user_billing_account_triplePlay_status_active("${_id}.active")
    }

    val unknown: Tag_sky_user_billing_account_triplePlay_status_unknown by lazy {
        Tag_sky_user_billing_account_triplePlay_status_unknown("${_id}.unknown")
    }
}
