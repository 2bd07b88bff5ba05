/*
 * Holds one child, profile, built on first read, so an id of "a.user" gives the child
 * "a.user.profile".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_adobe_target_user(_id: String) : Tag(_id) {
    val profile: Tag_sky_app_adobe_target_user_profile by lazy { Tag_sky_app_adobe_target_user_profile("$_id.profile") }
}
