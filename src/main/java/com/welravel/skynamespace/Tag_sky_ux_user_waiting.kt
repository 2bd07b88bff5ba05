/*
 * Tag node with one lazy child whose id is this id plus ".for".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_waiting(_id: String): Tag(_id) {
    /**
     * Backticks are needed because for is a Kotlin keyword.
     */
    val `for`: Tag_sky_ux_user_waiting_for by lazy { Tag_sky_ux_user_waiting_for("$_id.for") }
}
