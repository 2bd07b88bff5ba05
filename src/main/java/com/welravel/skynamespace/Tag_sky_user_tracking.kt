/*
 * Defines two child tags, built on first access and then reused; their ids are this id plus ".id"
 * or ".sourcepoint", so "t" gives "t.id".
 */
package com.welravel.skynamespace

open class Tag_sky_user_tracking(_id: String) : Tag_sky_db_field_MIXSky_user_type_request_by_mutation(_id) {
    val id:          Tag_sky_user_tracking_id by lazy { Tag_sky_user_tracking_id("$_id.id") }
    val sourcepoint: Tag_sky_user_tracking_sourcepoint by lazy { Tag_sky_user_tracking_sourcepoint("$_id.sourcepoint") }
}
