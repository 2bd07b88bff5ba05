/*
 * Wraps an ".enabled" child tag, derived by suffixing this tag's id on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Tag's interface - useTaskQueue
 */
open class Tag_sky_platform_useTaskQueue(_id: String) : Tag(_id) {

    val enabled by lazy { Tag_sky_platform_useTaskQueue_enabled(_id + ".enabled") }
}
