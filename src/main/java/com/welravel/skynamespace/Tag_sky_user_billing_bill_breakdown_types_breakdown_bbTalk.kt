/*
 * Extends the identifier path one level below bb_talk. Each of its five child tags is created
 * lazily on first read and receives this tag's id with its own dot-separated segment appended, so
 * the ids mirror how the properties nest.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

public open class Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk (_id: String) : Tag(_id) {
    val has : Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_has by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_has(_id + ".has") }
    val call_charge_breakdown : Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_callChargeBreakdown by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_callChargeBreakdown(_id + ".call_charge_breakdown") }
    val total : Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_total by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_total(_id + ".total") }
    val items : Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_items(_id + ".items") }
    /**
     * Property names use underscores while class names use camel case; only the string segment,
     * here ".prior_or_partial_period_items", enters the id.
     */
    val prior_or_partial_period_items : Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_priorOrPartialPeriodItems by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_priorOrPartialPeriodItems(_id + ".prior_or_partial_period_items") }
}
