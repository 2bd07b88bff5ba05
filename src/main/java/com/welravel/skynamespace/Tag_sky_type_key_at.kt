package com.welravel.skynamespace

/**
 * Adds key and value child tags, built lazily; for id "x", their ids are "x.key" and "x.value".
 */
open class Tag_sky_type_key_at(_id: String): Tag_sky_db_type_array_of_maps(_id) {

    val key: Tag_sky_type_key_at_key by lazy { Tag_sky_type_key_at_key(_id = _id+".key") }
    val value: Tag_sky_type_key_at_value by lazy { Tag_sky_type_key_at_value(_id = _id+".value") }

}
