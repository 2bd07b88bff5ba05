package com.welravel.skynamespace

/**
 * Story tag whose escalation child, created on first read, is external-typed.
 */
open class Tag_sky_ux_user_bill_moreInfo_complaint(_id: String) : Tag_sky_ux_type_story(_id) {

    val escalation by lazy { Tag_sky_ux_user_bill_moreInfo_complaint_escalation("$_id.escalation") }
}
