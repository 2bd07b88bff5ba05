/*
 * Extends Tag_sky_ux_type_story with one lazily built child whose id ends ".recontracting".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_sales(_id: String) : Tag_sky_ux_type_story(_id) {
    val recontracting: Tag_sky_ux_user_sales_recontracting by lazy { Tag_sky_ux_user_sales_recontracting(_id + ".recontracting") }
}
