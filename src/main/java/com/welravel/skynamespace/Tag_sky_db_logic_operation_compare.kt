/*
 * Branches into four comparison tags, matching, equal, greater and less; each is built once on
 * first read, and for id x its id is x plus a dot and its name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_logic_operation_compare(_id: String) : Tag(_id) {
    /**
     * All four child classes here extend Tag_sky_db_logic_operation_type_comparison and add
     * nothing.
     */
    val matching: Tag_sky_db_logic_operation_compare_matching by lazy { Tag_sky_db_logic_operation_compare_matching(_id + ".matching") }
    val equal: Tag_sky_db_logic_operation_compare_equal by lazy { Tag_sky_db_logic_operation_compare_equal(_id + ".equal") }
    val greater: Tag_sky_db_logic_operation_compare_greater by lazy { Tag_sky_db_logic_operation_compare_greater(_id + ".greater") }
    val less: Tag_sky_db_logic_operation_compare_less by lazy { Tag_sky_db_logic_operation_compare_less(_id + ".less") }
}
