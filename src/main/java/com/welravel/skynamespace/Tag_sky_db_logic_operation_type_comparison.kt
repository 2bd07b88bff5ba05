/*
 * Comparison tag inheriting the infix tag's lazily built operand children.
 */
package com.welravel.skynamespace

open class Tag_sky_db_logic_operation_type_comparison(_id: String) : Tag_sky_db_logic_operation_type_infix(_id)
