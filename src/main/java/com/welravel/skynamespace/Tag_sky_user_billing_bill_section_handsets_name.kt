package com.welravel.skynamespace

/**
 * Tag: sky.user.billing.bill.section.handsets.name
 *
 * Hierarchy: sky/user/billing/bill/section/handsets/name
 *
 */
open class Tag_sky_user_billing_bill_section_handsets_name internal constructor(_id: String): Tag_sky_db_type_string(_id)
