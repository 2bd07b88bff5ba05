/*
 * Top of the will path; its child's id is this id plus ".open".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_will(_id: String) : Tag(_id) {
    val open: Tag_sky_app_will_open by lazy { Tag_sky_app_will_open("$_id.open") }
}
