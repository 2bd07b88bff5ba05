package com.welravel.skynamespace

/**
 * Charges for Broadband and Talk.
 *
 */
public open class Tag_sky_user_billing_bill_breakdown_bbAndTalk(_id: String) : Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk(_id)
