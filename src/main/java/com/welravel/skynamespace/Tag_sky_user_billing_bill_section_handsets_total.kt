package com.welravel.skynamespace

/**
 * Tag: sky.user.billing.bill.section.handsets.total
 *
 * Hierarchy: /sky/user/billing/bill/section/handsets/total
 *
 */
open class Tag_sky_user_billing_bill_section_handsets_total internal constructor(_id: String): Tag_sky_type_price(_id)
