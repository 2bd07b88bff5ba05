/*
 * Holds one lazily built child whose id adds ".product" to this node's id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_settings(_id: String) : Tag_sky_ux_type_story(_id) {
    val product : Tag_sky_ux_user_settings_product by lazy { Tag_sky_ux_user_settings_product("${_id}.product") }
}
