/*
 * Tag subtype with no members that only forwards its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class `Tag_sky_name_value_tag`(_id: String) : Tag(_id)
