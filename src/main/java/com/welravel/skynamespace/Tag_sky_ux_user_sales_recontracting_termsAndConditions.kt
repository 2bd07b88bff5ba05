/*
 * Holds one lazily built, cached child whose id is this node's id followed by ".accept".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_sales_recontracting_termsAndConditions(_id: String) : Tag_sky_ux_type_story(_id) {
    val accept : Tag_sky_ux_user_sales_recontracting_termsAndConditions_accept by lazy { Tag_sky_ux_user_sales_recontracting_termsAndConditions_accept("${_id}.accept") }
}
