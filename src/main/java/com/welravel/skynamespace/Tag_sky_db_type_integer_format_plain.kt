package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * 890.25345
 * 89
 */
open class Tag_sky_db_type_integer_format_plain(_id: String) : Tag(_id)
