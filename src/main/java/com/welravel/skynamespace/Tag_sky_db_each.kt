package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Each child tag's id is this tag's id plus a dot and the child name, so "x" gives "x.in".
 */
open class Tag_sky_db_each(_id: String) : Tag(_id) {
    // This tag has (2) inner tag(s)
    // You can use these tags in your code, by referencing the fields below
    public val `in`: Tag_sky_db_each_in by lazy { Tag_sky_db_each_in(_id + ".in") }
    public val field: Tag_sky_db_each_field by lazy { Tag_sky_db_each_field(_id + ".field") }
}
