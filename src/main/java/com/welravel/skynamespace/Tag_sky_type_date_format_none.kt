package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Option leaf under the date format enum, declaring nothing beyond Tag.
 */
open class Tag_sky_type_date_format_none internal constructor(_id:String) : Tag(_id) {




}
