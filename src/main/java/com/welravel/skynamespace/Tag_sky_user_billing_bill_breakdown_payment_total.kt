package com.welravel.skynamespace

/**
 * The total amount paid for the payment.
 *
 */
public open class Tag_sky_user_billing_bill_breakdown_payment_total(_id: String) : Tag_sky_type_price(_id)
