package com.welravel.skynamespace

/**
 * Tag: sky.user.billing.bill.section.priorOrPartialPeriods.items.date
 *
 * Hierarchy: /sky/user/billing/bill/section/priorOrPartialPeriods/items/date
 *
 */
open class Tag_sky_user_billing_bill_section_priorOrPartialPeriods_items_date internal constructor(_id : String): Tag_sky_user_billing_type_date(_id)
