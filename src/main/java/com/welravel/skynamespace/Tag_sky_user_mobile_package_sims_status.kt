/*
 * Forwards its id to Tag_sky_user_type_inventory_resource_status, with an empty class body.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_sims_status(_id: String) : Tag_sky_user_type_inventory_resource_status(_id) {

}
