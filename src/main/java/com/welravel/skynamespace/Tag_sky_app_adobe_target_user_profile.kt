/*
 * Holds one child, parameters, made on first read with this id plus ".parameters"; later reads
 * return that same instance.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_adobe_target_user_profile(_id: String) : Tag(_id) {
    val parameters: Tag_sky_app_adobe_target_user_profile_parameters by lazy { Tag_sky_app_adobe_target_user_profile_parameters("$_id.parameters") }
}
