/*
 * Adds no members; only passes the given id to its parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_My_Sky_recommendation_no_3(_id:String): Tag_sky_ux_type_analytics_audience_MIXSky_db_type_string(_id) {


}
