/*
 * Models a computed tag as a node with six format children, each built lazily on first read and
 * then reused, with an id made of this id plus a dotted suffix. For example, an id "n" gives the
 * decimal child the id "n.decimal".
 */
package com.welravel.skynamespace

open class Tag_sky_db_type_number_format(_id: String): Tag_sky_db_computed(_id) {
    val decimal: Tag_sky_db_type_number_format_decimal by lazy {
        Tag_sky_db_type_number_format_decimal(_id+".decimal")
    }

    val ordinal: Tag_sky_db_type_number_format_ordinal by lazy {
        Tag_sky_db_type_number_format_ordinal(_id+".ordinal")
    }

    val percent: Tag_sky_db_type_number_format_percent by lazy {
        Tag_sky_db_type_number_format_percent(_id+".percent")
    }

    val plain: Tag_sky_db_type_number_format_plain by lazy {
        Tag_sky_db_type_number_format_plain(_id+".plain")
    }

    val scientific: Tag_sky_db_type_number_format_scientific by lazy {
        Tag_sky_db_type_number_format_scientific(_id+".scientific")
    }

    /**
     * The id suffix is ".spell_out", which differs from the class name spellOut.
     */
    val spell_out: Tag_sky_db_type_number_format_spellOut by lazy {
        Tag_sky_db_type_number_format_spellOut(_id+".spell_out")
    }

}
