/*
 * Groups three child tags, each created lazily on first read and typed by the base it extends: a
 * price, an integer and a string.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

public open class Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_callChargeBreakdown (_id: String) : Tag(_id) {
    val amount : Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_callChargeBreakdown_amount by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_callChargeBreakdown_amount(_id + ".amount") }
    /**
     * For a parent id of "x", this child is constructed with "x.count".
     */
    val count : Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_callChargeBreakdown_count by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_callChargeBreakdown_count(_id + ".count") }
    val description : Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_callChargeBreakdown_description by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_callChargeBreakdown_description(_id + ".description") }
}
