package com.welravel.skynamespace

/**
 * Gives a number field three child tags: style, rounding and significant_digits. Each is created
 * once on first access, with an id formed by appending a dot and a suffix.
 */
open class Tag_sky_type_number(_id: String): Tag_sky_db_field(_id) {

    val style: Tag_sky_type_number_style by lazy { Tag_sky_type_number_style(_id = _id+".style") }
    val rounding: Tag_sky_type_number_rounding by lazy { Tag_sky_type_number_rounding(_id = _id+".rounding") }
    /**
     * The id suffix here is ".significant_digits", not the class name's spelling.
     */
    val significant_digits: Tag_sky_type_number_significantDigits by lazy { Tag_sky_type_number_significantDigits(_id = _id+".significant_digits") }

}
