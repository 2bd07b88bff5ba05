/*
 * Package tag that also offers a lazily built id child tag.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_package_MIXSky_db_collection(_id: String) : Tag_sky_user_type_package(_id) {
    val id: Tag_sky_db_collection_id by lazy { Tag_sky_db_collection_id("$_id.id") }
}
