package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Date format tag with no child tags, unlike the integer and number types, which expose a format
 * hint.
 */
open class Tag_sky_db_type_date_format_short_day(_id: String) : Tag(_id)
