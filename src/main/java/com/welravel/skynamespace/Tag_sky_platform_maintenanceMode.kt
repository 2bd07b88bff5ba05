/*
 * Maintenance-mode collection tag whose flag and article children are built lazily with suffixed
 * ids.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_maintenanceMode(
    _id: String
) : Tag_sky_db_collection(_id) {
    /**
     * Backticks allow the Kotlin keyword is as a property name.
     */
    val `is`: Tag_sky_platform_maintenanceMode_is
        by lazy { Tag_sky_platform_maintenanceMode_is("${_id}.is") }

    val article: Tag_sky_platform_maintenanceMode_article
        by lazy { Tag_sky_platform_maintenanceMode_article("${_id}.article") }

    val platform: Tag_sky_db_collection_id by lazy { id }
}
