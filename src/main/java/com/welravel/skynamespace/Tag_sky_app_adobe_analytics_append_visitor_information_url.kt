/*
 * Continues the dotted chain with one lazy child, hosts, whose id appends ".hosts" and whose class
 * declares no members of its own.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_adobe_analytics_append_visitor_information_url(_id: String) : Tag(_id) {
    val hosts: Tag_sky_app_adobe_analytics_append_visitor_information_url_hosts by lazy { Tag_sky_app_adobe_analytics_append_visitor_information_url_hosts("${_id}.hosts") }
}
