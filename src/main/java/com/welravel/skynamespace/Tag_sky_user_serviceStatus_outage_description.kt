/*
 * Adds nothing to Tag_sky_db_type_string; its id passes straight to the base.
 */
package com.welravel.skynamespace

open class Tag_sky_user_serviceStatus_outage_description   (_id: String): 
  Tag_sky_db_type_string(_id) 
{
}
