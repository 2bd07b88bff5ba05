/*
 * Declares a tag class with no body that passes its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("ClassName")
open class Tag_sky_type_timeInterval_format_style_named(_id: String) : Tag(_id)
