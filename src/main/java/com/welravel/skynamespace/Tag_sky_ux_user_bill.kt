/*
 * Extends Tag_sky_ux_type_story with seven child tags. Each child is a lazy property whose id is
 * this tag's id, then a dot, then the property name.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_bill(_id: String) : Tag_sky_ux_type_story(_id) {
    val summary: Tag_sky_ux_user_bill_summary by lazy { Tag_sky_ux_user_bill_summary("${_id}.summary") }
    val breakdown: Tag_sky_ux_user_bill_breakdown by lazy { Tag_sky_ux_user_bill_breakdown("${_id}.breakdown") }
    /**
     * The id segment keeps the underscore, "more_info", while the class name uses moreInfo.
     */
    val more_info: Tag_sky_ux_user_bill_moreInfo by lazy { Tag_sky_ux_user_bill_moreInfo("${_id}.more_info") }
    val pay: Tag_sky_ux_user_bill_pay by lazy { Tag_sky_ux_user_bill_pay("${_id}.pay") }
    val change: Tag_sky_ux_user_bill_change by lazy { Tag_sky_ux_user_bill_change("${_id}.change") }
    val actions: Tag_sky_ux_user_bill_actions by lazy { Tag_sky_ux_user_bill_actions("${_id}.actions") }
    val none: Tag_sky_ux_user_bill_none by lazy { Tag_sky_ux_user_bill_none("${_id}.none") }
}
