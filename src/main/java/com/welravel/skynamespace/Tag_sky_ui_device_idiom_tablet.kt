/*
 * Declares a leaf tag that passes its id straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_idiom_tablet (_id: String) : Tag(_id)
