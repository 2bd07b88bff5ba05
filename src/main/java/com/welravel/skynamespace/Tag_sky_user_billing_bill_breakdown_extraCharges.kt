package com.welravel.skynamespace

/**
 * Extra charges.
 *
 */
public open class Tag_sky_user_billing_bill_breakdown_extraCharges(_id: String) : Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges(_id)
