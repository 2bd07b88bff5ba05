/*
 * Exposes three child tags, each built once on first read and cached, with this id plus a suffix,
 * e.g. "a.event".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_analytics_latest(_id:String) : Tag(_id) {
    val event by lazy { Tag_sky_ux_type_analytics_latest_event(_id + ".event") }
    val action by lazy { Tag_sky_ux_type_analytics_latest_action(_id + ".action") }
    val error by lazy { Tag_sky_ux_type_analytics_latest_error(_id + ".error") }
}
