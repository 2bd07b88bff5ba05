/*
 * Holds one lazy child whose id appends ".url", and each read after the first returns the same
 * instance.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_adobe_analytics_append_visitor_information(_id: String) : Tag(_id) {
    val url: Tag_sky_app_adobe_analytics_append_visitor_information_url by lazy { Tag_sky_app_adobe_analytics_append_visitor_information_url("${_id}.url") }
}
