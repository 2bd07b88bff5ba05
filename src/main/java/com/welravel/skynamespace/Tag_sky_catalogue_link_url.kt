/*
 * Adds no members and passes the id unchanged to Tag_sky_db_field_MIXSky_db_type_url.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_link_url(_id: String) : Tag_sky_db_field_MIXSky_db_type_url(_id)
