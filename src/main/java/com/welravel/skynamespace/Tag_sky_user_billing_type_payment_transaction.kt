/*
 * Groups two child nodes, date and type, each created lazily on first read; their ids append
 * ".date" or ".type" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_payment_transaction(_id: String) : Tag_sky_db_field(_id) {
    val date: Tag_sky_user_billing_type_payment_transaction_date by lazy { Tag_sky_user_billing_type_payment_transaction_date(_id + ".date") }
    val type: Tag_sky_user_billing_type_payment_transaction_type by lazy { Tag_sky_user_billing_type_payment_transaction_type(_id + ".type") }
}
