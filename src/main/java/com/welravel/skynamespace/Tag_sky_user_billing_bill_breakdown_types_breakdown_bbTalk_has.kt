/*
 * Groups two boolean-typed child tags under one parent tag, and builds each child's id by adding a
 * dotted suffix to the parent's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_has(_id: String) :
    Tag(_id) {
    /**
     * Built on first access and reused after that; for a parent id "x", this child's id is
     * "x.broadband".
     */
    val broadband: Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_has_broadband by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_has_broadband(_id + ".broadband") }
    val talk: Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_has_talk by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_bbTalk_has_talk(_id + ".talk") }
}
