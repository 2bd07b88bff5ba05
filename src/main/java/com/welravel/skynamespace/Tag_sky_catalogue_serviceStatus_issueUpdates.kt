/*
 * Tag on the array-of-maps base with two lazily built children. For an id of "u", their ids are
 * "u.text" and "u.time".
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_serviceStatus_issueUpdates(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
    val text by lazy { Tag_sky_catalogue_serviceStatus_issueUpdates_text("$_id.text") }
    val time by lazy { Tag_sky_catalogue_serviceStatus_issueUpdates_time("$_id.time") }
}
