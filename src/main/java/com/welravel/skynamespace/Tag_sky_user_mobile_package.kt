/*
 * Exposes six lazily built child tags for package sub-fields, each id being this id plus a dot and
 * the snake_case key.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package(_id: String) : Tag_sky_db_field(_id) {
    val has: Tag_sky_user_mobile_package_has by lazy { Tag_sky_user_mobile_package_has("$_id.has") }
    val sims: Tag_sky_user_mobile_package_sims by lazy { Tag_sky_user_mobile_package_sims("$_id.sims") }
    val handset: Tag_sky_user_mobile_package_handset by lazy { Tag_sky_user_mobile_package_handset("$_id.handset") }
    val accessory: Tag_sky_user_mobile_package_accessory by lazy { Tag_sky_user_mobile_package_accessory("$_id.accessory") }
    val piggybank: Tag_sky_user_mobile_package_piggybank by lazy { Tag_sky_user_mobile_package_piggybank("$_id.piggybank") }
    /**
     * The property name is snake_case like the key, while its class name uses camelCase
     * daysUntilRefresh.
     */
    val days_until_refresh: Tag_sky_user_mobile_package_daysUntilRefresh by lazy { Tag_sky_user_mobile_package_daysUntilRefresh("$_id.days_until_refresh") }
}
