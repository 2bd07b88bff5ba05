/*
 * Declares the payments section tag, whose total and items child tags are built lazily with ids
 * extending this tag's id.
 */
package com.welravel.skynamespace

/**
 * Tag: sky.user.billing.bill.section.payments
 *
 * Hierarchy: /sky/user/billing/bill/section/payments
 *
 */
open class Tag_sky_user_billing_bill_section_payments internal constructor(_id : String): Tag_sky_db_field(_id)
{
    /**
     * Child id is this id plus ".total".
     */
    val total: Tag_sky_user_billing_bill_section_payments_total by lazy { Tag_sky_user_billing_bill_section_payments_total(_id + ".total") }

    val items: Tag_sky_user_billing_bill_section_payments_items by lazy { Tag_sky_user_billing_bill_section_payments_items(_id + ".items") }
}
