/*
 * Reload tag with two children, each created on first read, whose ids add ".personalizations" or
 * ".vip" to this id; for example, an id a gives a.vip.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_should_reload(_id: String) : Tag("${_id}") {
    val personalizations: Tag_sky_app_should_reload_personalizations by lazy { Tag_sky_app_should_reload_personalizations("${_id}.personalizations") }
    val vip: Tag_sky_app_should_reload_vip by lazy { Tag_sky_app_should_reload_vip("${_id}.vip") }
}
