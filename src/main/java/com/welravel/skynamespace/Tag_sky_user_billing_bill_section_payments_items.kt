package com.welravel.skynamespace

/**
 * Tag: sky.user.billing.bill.section.payments.items
 *
 * Hierarchy: /sky/user/billing/bill/section/payments/items
 *
 */
open class Tag_sky_user_billing_bill_section_payments_items internal constructor(_id: String): Tag_sky_user_billing_type_payment(_id)
