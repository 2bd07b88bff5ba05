/*
 * Declares the prior or partial periods section tag, exposing total and items child tags that are
 * built lazily on first access.
 */
package com.welravel.skynamespace

/**
 * Tag: sky.user.billing.bill.section.priorOrPartialPeriods
 *
 * Hierarchy: /sky/user/billing/bill/section/priorOrPartialPeriods
 *
 */
open class Tag_sky_user_billing_bill_section_priorOrPartialPeriods internal constructor(_id : String): Tag_sky_db_field(_id)
{
    val total: Tag_sky_user_billing_bill_section_priorOrPartialPeriods_total by lazy { Tag_sky_user_billing_bill_section_priorOrPartialPeriods_total(_id + ".total") }

    /**
     * The items child adds its own nested child tags under the id ending ".items".
     */
    val items: Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items by lazy { Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items(_id + ".items") }
}
