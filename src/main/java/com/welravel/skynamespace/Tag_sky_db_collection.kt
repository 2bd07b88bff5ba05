/*
 * Gives a collection tag one lazily built child whose id is this id with ".id" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_collection (_id : String) : Tag(_id) {
	val id : Tag_sky_db_collection_id by lazy { Tag_sky_db_collection_id(_id + ".id") }
}
