/*
 * Reuses the outage tag's children: description, is, started and closed.
 */
package com.welravel.skynamespace

open class Tag_sky_user_serviceStatus_broadband   (_id: String): 
  Tag_sky_user_serviceStatus_outage(_id) 
{
}
