package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Gives a key tag two child tags, tag and at, each created on first read and reused after that.
 */
open class Tag_sky_type_key(_id: String): Tag(_id = _id) {

    val tag: Tag_sky_type_key_tag by lazy { Tag_sky_type_key_tag(_id = _id+".tag") }
    val at: Tag_sky_type_key_at by lazy { Tag_sky_type_key_at(_id = _id+".at") }

}
