/*
 * Holds one child, the ".trending" tag, constructed only when first read and returned again
 * afterwards.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Tag's interface - tracking
 */
open class Tag_sky_platform_remoteConfig_type_order_tracking(_id: String) : Tag(_id) {

    val trending by lazy { Tag_sky_platform_remoteConfig_type_order_tracking_trending(_id + ".trending") }
}
