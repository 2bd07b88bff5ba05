/*
 * Builds one node of a dotted identifier tree: each property lazily constructs a child tag whose
 * id is this tag's id plus a dot and a fixed segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

public open class Tag_sky_user_billing_bill_breakdown_types_breakdown (_id: String) : Tag(_id) {
    /**
     * The child is built only on first access; for an id of "a", bb_talk is constructed with
     * "a.bb_talk".
     */
    val bb_talk : Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk(_id + ".bb_talk") }
    val extra_charges : Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_extraCharges(_id + ".extra_charges") }
    val product : Tag_sky_user_billing_bill_breakdown_types_breakdown_product by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_product(_id + ".product") }
    val refunds : Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds(_id + ".refunds") }
}
