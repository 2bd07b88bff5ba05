/*
 * Extends Tag_sky_db_field rather than Tag, adding a lazily built ".tracking" child tag.
 */
package com.welravel.skynamespace

/**
 * Tag's interface - order
 */
open class Tag_sky_platform_remoteConfig_type_order(_id: String) : Tag_sky_db_field(_id) {

    val tracking by lazy { Tag_sky_platform_remoteConfig_type_order_tracking(_id + ".tracking") }
}
