/*
 * Models one node in a tree of tag ids: each lazily built child tag gets this tag's id with a dot
 * and a fixed segment appended.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_user_has_package_bb(_id: String) : Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum(_id) {

    /**
     * Built on first read and then reused, so an id of "a" gives one child with id "a.essential".
     */
    val essential: Tag_sky_ux_target_user_has_package_bb_essential by lazy {
        Tag_sky_ux_target_user_has_package_bb_essential("$_id.essential")
    }

    val superfast: Tag_sky_ux_target_user_has_package_bb_superfast by lazy {
        Tag_sky_ux_target_user_has_package_bb_superfast("$_id.superfast")
    }

    val ultrafast: Tag_sky_ux_target_user_has_package_bb_ultrafast by lazy {
        Tag_sky_ux_target_user_has_package_bb_ultrafast("$_id.ultrafast")
    }

}
