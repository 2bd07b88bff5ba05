/*
 * Gives an array-of-maps node two child nodes, key and value, whose ids add ".key" and ".value" to
 * this node's id.
 */
package com.welravel.skynamespace

open class Tag_sky_app_adobe_target_parameters(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
    val key: Tag_sky_app_adobe_target_parameters_key by lazy { Tag_sky_app_adobe_target_parameters_key("$_id.key") }
    val value: Tag_sky_app_adobe_target_parameters_value by lazy { Tag_sky_app_adobe_target_parameters_value("$_id.value") }
}
