/*
 * Models an enum-type tag with four value tags. Each is created once on first read, with an id of
 * this tag's id, a dot and a suffix.
 */
package com.welravel.skynamespace

@Suppress("ClassName")
open class Tag_sky_type_timeInterval_format_unit(_id: String) : Tag_sky_db_type_enum(_id) {

    val abbreviated: Tag_sky_type_timeInterval_format_unit_abbreviated by lazy {
        Tag_sky_type_timeInterval_format_unit_abbreviated(_id + ".abbreviated")
    }
    val full: Tag_sky_type_timeInterval_format_unit_full by lazy {
        Tag_sky_type_timeInterval_format_unit_full(_id + ".full")
    }
    val short: Tag_sky_type_timeInterval_format_unit_short by lazy {
        Tag_sky_type_timeInterval_format_unit_short(_id + ".short")
    }
    /**
     * The suffix stays snake_case while the class name uses spellOut, so an id of "u" gives
     * "u.spell_out".
     */
    val spell_out: Tag_sky_type_timeInterval_format_unit_spellOut by lazy {
        Tag_sky_type_timeInterval_format_unit_spellOut(_id + ".spell_out")
    }

}
