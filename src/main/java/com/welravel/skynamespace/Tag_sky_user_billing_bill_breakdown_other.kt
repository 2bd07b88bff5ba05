package com.welravel.skynamespace

/**
 * Charges for products that are not TV, broadband or talk.
 *
 */
public open class Tag_sky_user_billing_bill_breakdown_other(_id: String) : Tag_sky_user_billing_bill_breakdown_types_breakdown_product(_id)
