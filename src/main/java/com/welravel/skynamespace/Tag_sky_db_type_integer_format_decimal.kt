package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * non localised
 *
 * 89
 */
open class Tag_sky_db_type_integer_format_decimal(_id: String) : Tag(_id)
