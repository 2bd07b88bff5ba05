/*
 * Groups three child nodes, rule, event and latest, each built on first read with a dot and its
 * own name added to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_app_deepLink(_id: String) : Tag(_id) {
    val rule: Tag_sky_app_deepLink_rule by lazy { Tag_sky_app_deepLink_rule("$_id.rule") }
    val event: Tag_sky_app_deepLink_event by lazy { Tag_sky_app_deepLink_event("$_id.event") }
    val latest: Tag_sky_app_deepLink_latest by lazy { Tag_sky_app_deepLink_latest("$_id.latest") }
}
