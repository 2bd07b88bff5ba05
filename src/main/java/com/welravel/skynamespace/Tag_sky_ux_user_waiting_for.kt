/*
 * Intermediate tag whose one lazy child gets this id plus ".activation", e.g. "w.for.activation".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_waiting_for(_id: String): Tag(_id) {
    val activation: Tag_sky_ux_user_waiting_for_activation by lazy { Tag_sky_ux_user_waiting_for_activation("$_id.activation") }
}
