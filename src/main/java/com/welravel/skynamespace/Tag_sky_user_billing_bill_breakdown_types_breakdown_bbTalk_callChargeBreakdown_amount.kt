/*
 * Adds no members and passes its id unchanged to the price base.
 */
package com.welravel.skynamespace

public open class Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_callChargeBreakdown_amount (_id: String) : Tag_sky_type_price(_id)
