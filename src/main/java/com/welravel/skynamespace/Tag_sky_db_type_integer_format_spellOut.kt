package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * eight hundred and ninety
 */
open class Tag_sky_db_type_integer_format_spellOut(_id: String) : Tag(_id)
