/*
 * Adds nothing to Tag_sky_db_type_date; the constructor only forwards its id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_serviceStatus_outage_closed   (_id: String): 
  Tag_sky_db_type_date(_id) 
{
}
