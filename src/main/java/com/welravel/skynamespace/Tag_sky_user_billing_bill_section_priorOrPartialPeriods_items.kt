/*
 * Describes the fields of each entry under the prior or partial periods items tag. Every accessor
 * builds its child tag once, on first use, by appending a dot and a field name to this tag's id.
 * The ids then nest in the same order as the hierarchy paths in the doc comments.
 */
package com.welravel.skynamespace

/**
 * Tag: sky.user.billing.bill.section.priorOrPartialPeriods.items
 *
 * Hierarchy: /sky/user/billing/bill/section/priorOrPartialPeriods/items
 *
 */
open class Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items internal constructor(_id: String): Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id)
{
    val total: Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_total by lazy { Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_total(_id + ".total") }

    val name: Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_name by lazy { Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_name(_id + ".name") }

    /**
     * Backticks let the Kotlin keyword is serve as a property name, while the id segment stays
     * ".is".
     */
    val `is`: Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_is by lazy { Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_is(_id + ".is") }

    val date: Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_date by lazy { Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_date(_id + ".date") }

    /**
     * The id segment uses the snake-case "subscription_charges", unlike the class name.
     */
    val subscription_charges: Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_subscriptionCharges by lazy { Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_subscriptionCharges(_id + ".subscription_charges") }

    val disconnection_credits: Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_disconnectionCredits by lazy { Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_disconnectionCredits(_id + ".disconnection_credits") }
}
