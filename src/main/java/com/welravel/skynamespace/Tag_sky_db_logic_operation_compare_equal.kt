/*
 * Adds no members; inherits everything from Tag_sky_db_logic_operation_type_comparison, as its
 * three sibling tags do.
 */
package com.welravel.skynamespace

open class Tag_sky_db_logic_operation_compare_equal(_id: String) : Tag_sky_db_logic_operation_type_comparison(_id) {
}
