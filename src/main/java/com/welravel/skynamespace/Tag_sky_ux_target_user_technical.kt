/*
 * Its child tag is built on first read with this identifier plus ".proficiency"; later reads reuse
 * it.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("SpellCheckingInspection", "ClassName")
open class Tag_sky_ux_target_user_technical(_id: String) : Tag(_id) {
    val proficiency: Tag_sky_ux_target_user_technical_proficiency by lazy { Tag_sky_ux_target_user_technical_proficiency(_id + ".proficiency") }
}
