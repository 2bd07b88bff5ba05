package com.welravel.skynamespace

/**
 * Tag: sky.user.billing.bill.section.priorOrPartialPeriods.items.disconnection_credits
 *
 * Hierarchy: sky/user/billing/bill/section/priorOrPartialPeriods/items/disconnection_credits
 *
 */
open class Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_disconnectionCredits internal constructor(_id: String) : Tag_sky_user_billing_type_section(_id)
