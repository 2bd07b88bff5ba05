/*
 * Lazily creates comparison and infix child tags whose ids append a dotted suffix to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_logic_operation_type(_id: String) : Tag(_id) {
  val comparison by lazy { Tag_sky_db_logic_operation_type_comparison("$_id.comparison") }
  val infix by lazy { Tag_sky_db_logic_operation_type_infix("$_id.infix") }
}
