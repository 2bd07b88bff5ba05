/*
 * Specializes the audience tag further, keeping its id and its inherited without child.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_audience_MIXSky_db_type_array_of_strings
         (_id: String) : Tag_sky_ux_type_analytics_audience(_id)
