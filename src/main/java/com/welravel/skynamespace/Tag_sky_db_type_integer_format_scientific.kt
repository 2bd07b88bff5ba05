package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * 8.9E2
 */
open class Tag_sky_db_type_integer_format_scientific(_id: String) : Tag(_id)
