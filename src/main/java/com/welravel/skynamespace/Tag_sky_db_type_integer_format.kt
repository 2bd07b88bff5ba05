package com.welravel.skynamespace

/**
 * presentation hint
 */
open class Tag_sky_db_type_integer_format(_id: String) : Tag_sky_db_computed(_id) {
    /**
     * non localised
     *
     * 89
     */
    val decimal: Tag_sky_db_type_integer_format_decimal by lazy { Tag_sky_db_type_integer_format_decimal("$_id.decimal") }

    /**
     * 1.95583
     * ≈2
     */
    val percent: Tag_sky_db_type_integer_format_percent by lazy { Tag_sky_db_type_integer_format_percent("$_id.percent") }

    /**
     * 8.9E2
     */
    val scientific: Tag_sky_db_type_integer_format_scientific by lazy { Tag_sky_db_type_integer_format_scientific("$_id.scientific") }

    /**
     * eight hundred and ninety
     */
    val spell_out: Tag_sky_db_type_integer_format_spellOut by lazy { Tag_sky_db_type_integer_format_spellOut("$_id.spell_out") }

    /**
     * 890th
     */
    val ordinal: Tag_sky_db_type_integer_format_ordinal by lazy { Tag_sky_db_type_integer_format_ordinal("$_id.ordinal") }

    /**
     * 890.25345
     * 89
     */
    val plain: Tag_sky_db_type_integer_format_plain by lazy { Tag_sky_db_type_integer_format_plain("$_id.plain") }

}
