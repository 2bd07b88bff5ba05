/*
 * Groups two number-typed child tags, min and max, each built lazily on first access with the ids
 * ".min" and ".max" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_type_number_significantDigits(_id: String): Tag(_id) {
  val min: Tag_sky_type_number_significantDigits_min by lazy { Tag_sky_type_number_significantDigits_min("$_id.min") }
  val max: Tag_sky_type_number_significantDigits_max by lazy { Tag_sky_type_number_significantDigits_max("$_id.max") }
}
