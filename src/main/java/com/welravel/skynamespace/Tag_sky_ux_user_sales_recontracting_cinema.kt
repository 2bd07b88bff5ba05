/*
 * Adds three child tags under this node, each id extending this node's id with a dot and a fixed
 * suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_sales_recontracting_cinema(_id: String) : Tag_sky_ux_type_story(_id) {
    /**
     * Lazy, so no child exists until read; id "c" gives "c.summary".
     */
    val summary : Tag_sky_ux_user_sales_recontracting_cinema_summary by lazy { Tag_sky_ux_user_sales_recontracting_cinema_summary("${_id}.summary") }
    val success : Tag_sky_ux_user_sales_recontracting_cinema_success by lazy { Tag_sky_ux_user_sales_recontracting_cinema_success("${_id}.success") }
    val error : Tag_sky_ux_user_sales_recontracting_cinema_error by lazy { Tag_sky_ux_user_sales_recontracting_cinema_error("${_id}.error") }
}
