/*
 * Adds no members and only forwards its id to Tag_sky_name_value_date_MIXSky_name_value_computed.
 */
package com.welravel.skynamespace

open class `Tag_sky_name_value_date_now`(_id: String) : Tag_sky_name_value_date_MIXSky_name_value_computed(_id)
