/*
 * Extends the collection tag with two child tags, each built lazily under a dotted id.
 */
package com.welravel.skynamespace

open class Tag_sky_package(_id: String) : Tag_sky_db_collection(_id) {

    val summary by lazy { Tag_sky_package_summary("$_id.summary") }
    val detail by lazy { Tag_sky_package_detail("$_id.detail") }

}
