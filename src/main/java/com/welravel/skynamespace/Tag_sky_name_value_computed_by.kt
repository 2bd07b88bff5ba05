/*
 * Plain tag with no children; it only forwards its identifier upward.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_value_computed_by(_id: String): Tag(_id)
