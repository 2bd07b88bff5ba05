/*
 * Enum tag offering four lazily created value tags: direct debit, credit card, invoice and
 * unknown. Each child's id is this tag's id plus a dot and the value name, so an id "m" gives
 * "m.credit_card". A child is constructed on first access, and the same instance is returned
 * afterwards.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_payment_method(_id: String) : Tag_sky_db_type_enum(_id) {



    val direct_debit : Tag_sky_user_billing_bill_payment_method_directDebit by lazy { Tag_sky_user_billing_bill_payment_method_directDebit(_id+".direct_debit") }

    val credit_card : Tag_sky_user_billing_bill_payment_method_creditCard by lazy { Tag_sky_user_billing_bill_payment_method_creditCard(_id+".credit_card") }

    val invoice : Tag_sky_user_billing_bill_payment_method_invoice by lazy { Tag_sky_user_billing_bill_payment_method_invoice(_id+".invoice") }

    val unknown : Tag_sky_user_billing_bill_payment_method_unknown by lazy { Tag_sky_user_billing_bill_payment_method_unknown(_id+".unknown") }


}
