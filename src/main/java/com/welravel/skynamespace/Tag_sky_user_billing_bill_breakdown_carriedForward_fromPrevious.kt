package com.welravel.skynamespace

/**
 * Details about charges from the last bill.
 *
 */
public open class Tag_sky_user_billing_bill_breakdown_carriedForward_fromPrevious(_id: String) : Tag_sky_type_price(_id)
