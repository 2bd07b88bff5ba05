/*
 * Declares a leaf tag that only hands its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_connection_cellular (_id: String) : Tag(_id)
