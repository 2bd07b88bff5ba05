package com.welravel.skynamespace

/**
 * Bill balance.
 *
 */
public open class Tag_sky_user_billing_bill_breakdown_balance(_id: String) : Tag_sky_type_price(_id)
