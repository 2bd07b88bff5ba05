/*
 * Exposes five child tags under an enum-typed tag, each built lazily on first read and then
 * reused.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_inventory_resource_status(_id: String) : Tag_sky_db_type_enum(_id) {
    /**
     * Each child id appends a dot and the segment, so an id of "s" gives "s.active".
     */
    val active: Tag_sky_user_type_inventory_resource_status_active by lazy { Tag_sky_user_type_inventory_resource_status_active("$_id.active") }
    val ceased: Tag_sky_user_type_inventory_resource_status_ceased by lazy { Tag_sky_user_type_inventory_resource_status_ceased("$_id.ceased") }
    val preactive: Tag_sky_user_type_inventory_resource_status_preactive by lazy { Tag_sky_user_type_inventory_resource_status_preactive("$_id.preactive") }
    /**
     * The id segment keeps the underscore spelling "preactive_cancelled", not the class's
     * camel-case name.
     */
    val preactive_cancelled: Tag_sky_user_type_inventory_resource_status_preactiveCancelled by lazy { Tag_sky_user_type_inventory_resource_status_preactiveCancelled("$_id.preactive_cancelled") }
    val restricted: Tag_sky_user_type_inventory_resource_status_restricted by lazy { Tag_sky_user_type_inventory_resource_status_restricted("$_id.restricted") }
}
