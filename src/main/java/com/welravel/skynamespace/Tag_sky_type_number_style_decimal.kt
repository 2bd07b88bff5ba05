/*
 * Childless tag; its constructor just forwards the id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_type_number_style_decimal(_id: String): Tag(_id) {
}
