package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * 890th
 */
open class Tag_sky_db_type_integer_format_ordinal(_id: String) : Tag(_id)
