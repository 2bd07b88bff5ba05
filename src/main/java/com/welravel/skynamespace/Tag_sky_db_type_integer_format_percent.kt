package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * 1.95583
 * ≈2
 */
open class Tag_sky_db_type_integer_format_percent(_id: String) : Tag(_id)
