/*
 * Array-of-maps node with key and value child nodes; each is created once, on first access, with
 * id "<id>.key" or "<id>.value", and then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_app_adobe_target_user_profile_parameters(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
    val key: Tag_sky_app_adobe_target_user_profile_parameters_key by lazy { Tag_sky_app_adobe_target_user_profile_parameters_key("$_id.key") }
    val value: Tag_sky_app_adobe_target_user_profile_parameters_value by lazy { Tag_sky_app_adobe_target_user_profile_parameters_value("$_id.value") }
}
