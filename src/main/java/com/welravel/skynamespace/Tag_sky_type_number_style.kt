/*
 * Lists the number display styles as child tags that are built lazily, each id formed by appending
 * a dotted suffix to this tag's id.
 */
package com.welravel.skynamespace

open class Tag_sky_type_number_style(_id: String): Tag_sky_db_type_enum(_id) {
  val none: Tag_sky_type_number_style_none by lazy { Tag_sky_type_number_style_none("$_id.none") }
  val decimal: Tag_sky_type_number_style_decimal by lazy { Tag_sky_type_number_style_decimal("$_id.decimal") }
  val percent: Tag_sky_type_number_style_percent by lazy { Tag_sky_type_number_style_percent("$_id.percent") }
  val scientific: Tag_sky_type_number_style_scientific by lazy { Tag_sky_type_number_style_scientific("$_id.scientific") }
  /**
   * The suffix is "spell_out" with an underscore, so an id "x" gives "x.spell_out", not the
   * class's camel-case spelling.
   */
  val spell_out: Tag_sky_type_number_style_spellOut by lazy { Tag_sky_type_number_style_spellOut("$_id.spell_out") }
  val ordinal: Tag_sky_type_number_style_ordinal by lazy { Tag_sky_type_number_style_ordinal("$_id.ordinal") }
}
