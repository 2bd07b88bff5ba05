package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Groups two child tags, mode and increment, under a rounding tag.
 */
open class Tag_sky_type_number_rounding(_id: String): Tag(_id = _id) {

    /**
     * Each child is built once when first read; for id "n.rounding", this one gets
     * "n.rounding.mode".
     */
    val mode: Tag_sky_type_number_rounding_mode by lazy { Tag_sky_type_number_rounding_mode(_id = _id+".mode") }
    val increment: Tag_sky_type_number_rounding_increment by lazy { Tag_sky_type_number_rounding_increment(_id = _id+".increment") }

}
