/*
 * Lists the element kinds an array can hold, each as a lazily built child tag whose id is this id
 * plus a dot and a plural segment, such as "a.of.tags" under an _id of "a.of".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_type_array_of(_id: String) : Tag (_id) {
    val tags by lazy { Tag_sky_db_type_array_of_tags(_id + ".tags") }
    val booleans by lazy { Tag_sky_db_type_array_of_booleans(_id + ".booleans") }
    val integers by lazy { Tag_sky_db_type_array_of_integers(_id + ".integers") }
    val numbers by lazy { Tag_sky_db_type_array_of_numbers(_id + ".numbers") }
    val strings by lazy { Tag_sky_db_type_array_of_strings(_id + ".strings") }
    val urls by lazy { Tag_sky_db_type_array_of_urls(_id + ".urls") }
    val dates by lazy { Tag_sky_db_type_array_of_dates(_id + ".dates") }
    val enums by lazy { Tag_sky_db_type_array_of_enums(_id + ".enums") }
    /**
     * Maps occur only here: the type tag has no single map child, and this list has no any or
     * array entry.
     */
    val maps by lazy { Tag_sky_db_type_array_of_maps(_id + ".maps") }
}
