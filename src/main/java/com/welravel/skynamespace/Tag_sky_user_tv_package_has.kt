/*
 * Plain tag node holding one boolean child; the Kotlin property is named sky_go and its id suffix
 * is ".sky_go".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_tv_package_has(_id: String) : Tag(_id) {

    val sky_go: Tag_sky_user_tv_package_has_skyGo by lazy { Tag_sky_user_tv_package_has_skyGo(_id + ".sky_go") }
}
