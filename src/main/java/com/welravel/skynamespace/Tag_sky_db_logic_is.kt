/*
 * Holds three child tags built lazily on first read; given id x, they get ids x.all, x.any and
 * x.none.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_logic_is(_id: String) : Tag(_id) {
    val all: Tag_sky_db_logic_is_all by lazy { Tag_sky_db_logic_is_all(_id + ".all") }
    val any: Tag_sky_db_logic_is_any by lazy { Tag_sky_db_logic_is_any(_id + ".any") }
    val none: Tag_sky_db_logic_is_none by lazy { Tag_sky_db_logic_is_none(_id + ".none") }
}
