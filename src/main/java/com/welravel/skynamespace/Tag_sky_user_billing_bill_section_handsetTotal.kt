package com.welravel.skynamespace

/**
 * Tag: sky.user.billing.bill.section.handset_total
 *
 * Hierarchy: /sky/user/billing/bill/section/handset_total
 *
 */
open class Tag_sky_user_billing_bill_section_handsetTotal internal constructor(_id : String): Tag_sky_type_price_MIXSky_db_field(_id)
