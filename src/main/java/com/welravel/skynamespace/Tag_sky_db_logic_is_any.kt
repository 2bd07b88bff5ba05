/*
 * Holds one child tag, built on first access, whose id is this id plus .true.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_logic_is_any(_id: String) : Tag(_id) {
    val `true`: Tag_sky_db_logic_is_any_true by lazy { Tag_sky_db_logic_is_any_true(_id + ".true") }
}
