/*
 * Plain leaf tag with no members; it only forwards its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_platform_ios(_id: String) : Tag(_id)
