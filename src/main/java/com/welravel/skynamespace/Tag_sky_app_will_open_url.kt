/*
 * Analytics-event tag; `in` needs backticks as a Kotlin keyword, and its child's id ends in ".in".
 */
package com.welravel.skynamespace

open class Tag_sky_app_will_open_url(_id: String) : Tag_sky_ux_type_analytics_event(_id) {
    val `in`: Tag_sky_app_will_open_url_in by lazy { Tag_sky_app_will_open_url_in("$_id.in") }
}
