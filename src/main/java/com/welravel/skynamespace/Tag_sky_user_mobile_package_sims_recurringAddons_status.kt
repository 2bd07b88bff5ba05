/*
 * Hands its id to Tag_sky_user_type_inventory_resource_status and declares nothing of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_recurringAddons_status(_id: String) : Tag_sky_user_type_inventory_resource_status(_id) {

}
