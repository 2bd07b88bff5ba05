/*
 * Takes all behavior from the inventory resource status tag, adding nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_user_serviceStatus_mobile_status   (_id: String): 
  Tag_sky_user_type_inventory_resource_status(_id) 
{
}
