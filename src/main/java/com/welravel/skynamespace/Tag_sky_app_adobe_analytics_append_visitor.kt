/*
 * Lazily gives one child whose id adds ".information", so an id "x" yields "x.information" for it.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_adobe_analytics_append_visitor(_id: String) : Tag(_id) {
    val information: Tag_sky_app_adobe_analytics_append_visitor_information by lazy { Tag_sky_app_adobe_analytics_append_visitor_information("${_id}.information") }
}
