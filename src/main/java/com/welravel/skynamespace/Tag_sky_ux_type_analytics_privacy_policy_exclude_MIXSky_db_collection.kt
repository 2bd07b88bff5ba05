/*
 * Extends the exclude tag and adds a lazy id child ending ".id".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_privacy_policy_exclude_MIXSky_db_collection(_id:String) : Tag_sky_ux_type_analytics_privacy_policy_exclude(_id) {
    val id by lazy { Tag_sky_db_collection_id(_id + ".id") }
}
