/*
 * Describes one entry of an array-of-maps field as a tree of child tags. Each child's id is this
 * id plus a dot and the key, so an id of "payments" gives "payments.total" and
 * "payments.due_date". Every child is built lazily on first access and then reused by this
 * instance. Nested groups such as transaction and is add further dotted levels below this one.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_payments(_id: String) : Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id) {

    val total : Tag_sky_user_billing_bill_breakdown_payments_total by lazy {
        Tag_sky_user_billing_bill_breakdown_payments_total("$_id.total")
    }

    /**
     * The id suffix keeps the snake_case key "payment_id", while the class name uses camel case.
     */
    val payment_id : Tag_sky_user_billing_bill_breakdown_payments_paymentId by lazy {
        Tag_sky_user_billing_bill_breakdown_payments_paymentId("$_id.payment_id")
    }

    val description : Tag_sky_user_billing_bill_breakdown_payments_description by lazy {
        Tag_sky_user_billing_bill_breakdown_payments_description("$_id.description")
    }

    val transaction : Tag_sky_user_billing_bill_breakdown_payments_transaction by lazy {
        Tag_sky_user_billing_bill_breakdown_payments_transaction("$_id.transaction")
    }

    /**
     * Backticks are needed because is is a Kotlin keyword; the id suffix stays plain "is".
     */
    val `is` : Tag_sky_user_billing_bill_breakdown_payments_is by lazy {
        Tag_sky_user_billing_bill_breakdown_payments_is("$_id.is")
    }

    val due_date : Tag_sky_user_billing_bill_breakdown_payments_dueDate by lazy {
        Tag_sky_user_billing_bill_breakdown_payments_dueDate("$_id.due_date")
    }
}
