/*
 * Adds no members; all behaviour comes from its superclass.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_recommended_whatsNew_tv_ids(_id: String): Tag_sky_ux_type_analytics_audience_MIXSky_db_type_array_of_strings(_id){
}
