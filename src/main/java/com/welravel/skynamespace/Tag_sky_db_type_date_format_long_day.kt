/*
 * Leaf Tag subtype with no members; it only forwards its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_type_date_format_long_day(_id: String
	) : Tag(_id) {
}
