package com.welravel.skynamespace

/**
 * Tag: sky.user.billing.bill.section.handsets.items
 *
 * Hierarchy: /sky/user/billing/bill/section/handsets/items
 *
 */
open class Tag_sky_user_billing_bill_section_handsets_items internal constructor(_id: String): Tag_sky_user_billing_type_section_items(_id)
