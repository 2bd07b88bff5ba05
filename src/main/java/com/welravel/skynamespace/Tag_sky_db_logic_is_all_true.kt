/*
 * Declares no members of its own; all behaviour is inherited from
 * Tag_sky_db_type_array_of_booleans.
 */
package com.welravel.skynamespace

open class Tag_sky_db_logic_is_all_true(_id: String) : Tag_sky_db_type_array_of_booleans(_id) {
}
