/*
 * Reuses the items tag unchanged, so it gets the same three child fields.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_priorOrPartialPeriodItems(_id: String) :
    Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items(_id)
