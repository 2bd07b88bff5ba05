/*
 * Adds two lazily made children, with ids ending ".analytics" and ".target", to a node that
 * extends Tag_sky_exports.
 */
package com.welravel.skynamespace

open class Tag_sky_app_adobe(_id: String) : Tag_sky_exports(_id) {
    val analytics: Tag_sky_app_adobe_analytics by lazy { Tag_sky_app_adobe_analytics("${_id}.analytics") }
    val target: Tag_sky_app_adobe_target by lazy { Tag_sky_app_adobe_target("${_id}.target") }
}
