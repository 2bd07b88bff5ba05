/*
 * Nests tag nodes by id: each property builds a child whose id appends a dot and a fixed suffix to
 * this node's id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_sales_recontracting(_id: String) : Tag_sky_ux_type_story(_id) {
    /**
     * Built on first read, then cached, so id "r" yields "r.cinema".
     */
    val cinema : Tag_sky_ux_user_sales_recontracting_cinema by lazy { Tag_sky_ux_user_sales_recontracting_cinema("${_id}.cinema") }
    val sports : Tag_sky_ux_user_sales_recontracting_sports by lazy { Tag_sky_ux_user_sales_recontracting_sports("${_id}.sports") }
    val terms_and_conditions : Tag_sky_ux_user_sales_recontracting_termsAndConditions by lazy { Tag_sky_ux_user_sales_recontracting_termsAndConditions("${_id}.terms_and_conditions") }
}
