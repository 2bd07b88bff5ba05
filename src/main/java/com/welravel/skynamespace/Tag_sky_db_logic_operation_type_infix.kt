/*
 * Lazily builds the two operand child tags, each created once on first access, with ids suffixed
 * by their names.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_logic_operation_type_infix(_id: String) : Tag(_id) {
  val first_operand by lazy { Tag_sky_db_logic_operation_type_infix_firstOperand("$_id.first_operand") }
  val second_operand by lazy { Tag_sky_db_logic_operation_type_infix_secondOperand("$_id.second_operand") }
}
