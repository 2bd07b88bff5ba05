/*
 * Shares the mobile status tag's base and declares no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_serviceStatus_mobile_subStatus   (_id: String): 
  Tag_sky_user_type_inventory_resource_status(_id) 
{
}
