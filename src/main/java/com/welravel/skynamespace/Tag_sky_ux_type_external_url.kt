/*
 * Adds no members; only forwards its id to Tag_sky_db_type_url.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_external_url(_id: String) : Tag_sky_db_type_url(_id)
{
  // properties *****************************************************************
}
