/*
 * Builds the tree of db tag nodes under one id. Each property creates its child once, on first
 * read, and returns that same instance afterwards. A child's id is this id plus a dot and the
 * property name, so id "db" yields "db.field", "db.type" and so on.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db (_id : String) : Tag(_id) {
	val field : Tag_sky_db_field by lazy { Tag_sky_db_field(_id + ".field") }
	val leaf : Tag_sky_db_leaf by lazy { Tag_sky_db_leaf(_id + ".leaf") }
	val stored : Tag_sky_db_stored by lazy { Tag_sky_db_stored(_id + ".stored") }
	val computed : Tag_sky_db_computed by lazy { Tag_sky_db_computed(_id + ".computed") }
	val array : Tag_sky_db_array by lazy { Tag_sky_db_array(_id + ".array") }
	val collection : Tag_sky_db_collection by lazy { Tag_sky_db_collection(_id + ".collection") }
	/**
	 * The id suffix is "flat_collection", which matches the property name and not the class name.
	 */
	val flat_collection : Tag_sky_db_flatCollection by lazy { Tag_sky_db_flatCollection(_id + ".flat_collection") }
	val edit : Tag_sky_db_edit by lazy { Tag_sky_db_edit(_id + ".edit") }
	val each : Tag_sky_db_each by lazy { Tag_sky_db_each(_id + ".each") }
	val logic : Tag_sky_db_logic by lazy { Tag_sky_db_logic(_id + ".logic") }
	val returns : Tag_sky_db_returns by lazy { Tag_sky_db_returns(_id + ".returns") }
	val defaulting : Tag_sky_db_defaulting by lazy { Tag_sky_db_defaulting(_id + ".defaulting") }
	val type : Tag_sky_db_type by lazy { Tag_sky_db_type(_id + ".type") }
}
