/*
 * Links to one child, made on first read, whose id is this id plus ".visitor".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_adobe_analytics_append(_id: String) : Tag(_id) {
    val visitor: Tag_sky_app_adobe_analytics_append_visitor by lazy { Tag_sky_app_adobe_analytics_append_visitor("${_id}.visitor") }
}
