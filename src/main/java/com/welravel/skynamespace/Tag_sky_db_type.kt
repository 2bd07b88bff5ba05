/*
 * Builds a tree of child tags, each holding this tag's id plus a dot and a fixed segment; each
 * child is created once, on first access, and then reused.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_type(_id: String) : Tag (_id) {
    /**
     * Because of lazy delegation, a child that is never read is never built; with an _id of "a",
     * this child's id is "a.any".
     */
    val any by lazy { Tag_sky_db_type_any(_id + ".any") }
    val tag by lazy { Tag_sky_db_type_tag(_id + ".tag") }
    val boolean by lazy { Tag_sky_db_type_boolean(_id + ".boolean") }
    val integer by lazy { Tag_sky_db_type_integer(_id + ".integer") }
    val number by lazy { Tag_sky_db_type_number(_id + ".number") }
    val string by lazy { Tag_sky_db_type_string(_id + ".string") }
    val url by lazy { Tag_sky_db_type_url(_id + ".url") }
    val date by lazy { Tag_sky_db_type_date(_id + ".date") }
    val enum by lazy { Tag_sky_db_type_enum(_id + ".enum") }
    val array by lazy { Tag_sky_db_type_array(_id + ".array") }
}
