/*
 * Exposes two lazily built child tags, compare and type; for id x, their ids are x.compare and
 * x.type.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_logic_operation(_id: String) : Tag(_id) {
    val compare: Tag_sky_db_logic_operation_compare by lazy { Tag_sky_db_logic_operation_compare(_id + ".compare") }
    val type: Tag_sky_db_logic_operation_type by lazy { Tag_sky_db_logic_operation_type(_id + ".type") }
}
