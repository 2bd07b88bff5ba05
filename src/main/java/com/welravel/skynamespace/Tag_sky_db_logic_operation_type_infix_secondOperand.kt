/*
 * Second operand tag taking Tag_sky_db_type_any's behaviour unchanged, adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_db_logic_operation_type_infix_secondOperand(_id: String) : Tag_sky_db_type_any(_id)
