/*
 * Lists five named values under an enum-typed node built on Tag_sky_db_type_enum. Each value is
 * its own Tag whose id appends a dot and the value's name, so for an id of "t" the refund child's
 * id is "t.refund". Each child is created only on its first read, and that same instance is
 * returned on every later read.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_payment_transaction_type(_id: String) : Tag_sky_db_type_enum(_id) {
    val payment: Tag_sky_user_billing_type_payment_transaction_type_payment by lazy { Tag_sky_user_billing_type_payment_transaction_type_payment(_id + ".payment") }
    val refund: Tag_sky_user_billing_type_payment_transaction_type_refund by lazy { Tag_sky_user_billing_type_payment_transaction_type_refund(_id + ".refund") }
    val unknown: Tag_sky_user_billing_type_payment_transaction_type_unknown by lazy { Tag_sky_user_billing_type_payment_transaction_type_unknown(_id + ".unknown") }
    val reversal: Tag_sky_user_billing_type_payment_transaction_type_reversal by lazy { Tag_sky_user_billing_type_payment_transaction_type_reversal(_id + ".reversal") }
    val resubmission: Tag_sky_user_billing_type_payment_transaction_type_resubmission by lazy { Tag_sky_user_billing_type_payment_transaction_type_resubmission(_id + ".resubmission") }
}
