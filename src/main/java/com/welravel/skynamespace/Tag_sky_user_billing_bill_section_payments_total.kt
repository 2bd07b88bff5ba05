package com.welravel.skynamespace

/**
 * Tag: sky.user.billing.bill.section.payments.total
 *
 * Hierarchy: /sky/user/billing/bill/section/payments/total
 *
 */
open class Tag_sky_user_billing_bill_section_payments_total internal constructor(_id: String): Tag_sky_type_price(_id)
