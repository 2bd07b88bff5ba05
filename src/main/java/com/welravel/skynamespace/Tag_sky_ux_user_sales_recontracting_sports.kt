/*
 * Adds three child tags under this node, each id extending this node's id with a dot and a fixed
 * suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_sales_recontracting_sports(_id: String) : Tag_sky_ux_type_story(_id) {
    /**
     * Lazy, so no child exists until read; id "s" gives "s.summary".
     */
    val summary : Tag_sky_ux_user_sales_recontracting_sports_summary by lazy { Tag_sky_ux_user_sales_recontracting_sports_summary("${_id}.summary") }
    val success : Tag_sky_ux_user_sales_recontracting_sports_success by lazy { Tag_sky_ux_user_sales_recontracting_sports_success("${_id}.success") }
    val error : Tag_sky_ux_user_sales_recontracting_sports_error by lazy { Tag_sky_ux_user_sales_recontracting_sports_error("${_id}.error") }
}
