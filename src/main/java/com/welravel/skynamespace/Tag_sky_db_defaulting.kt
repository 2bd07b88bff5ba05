/*
 * Holds one lazily built child tag whose id is this id with ".default" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_defaulting (_id : String) : Tag(_id) {
	val default : Tag_sky_db_defaulting_default by lazy { Tag_sky_db_defaulting_default(_id + ".default") }
}
