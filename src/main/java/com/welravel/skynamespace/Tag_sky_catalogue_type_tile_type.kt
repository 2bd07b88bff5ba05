/*
 * Enum-backed tag exposing two child tags, each built once, on first read.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_tile_type(
    _id: String
) : Tag_sky_db_type_enum(_id) {

    val content by lazy {
        // An identifier "a" gives this child the identifier "a.content".
        Tag_sky_catalogue_type_tile_type_content("${_id}.content")
    }

    val primary by lazy {
        Tag_sky_catalogue_type_tile_type_primary("${_id}.primary")
    }
}
