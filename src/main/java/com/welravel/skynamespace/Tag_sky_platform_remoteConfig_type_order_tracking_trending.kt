/*
 * Adds a ".content" child; the default synchronized lazy builds it once even under concurrent
 * first reads.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Tag's interface - trending
 */
open class Tag_sky_platform_remoteConfig_type_order_tracking_trending(_id: String) : Tag(_id) {

    val content by lazy { Tag_sky_platform_remoteConfig_type_order_tracking_trending_content(_id + ".content") }
}
