package com.welravel.skynamespace

/**
 * Declares complaint escalation as an external-type tag with no members.
 */
open class Tag_sky_ux_user_bill_moreInfo_complaint_escalation(_id: String) : Tag_sky_ux_type_external(_id) {

}
