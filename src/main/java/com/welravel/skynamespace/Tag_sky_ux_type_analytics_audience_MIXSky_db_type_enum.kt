/*
 * Another open subtype of Tag_sky_ux_type_analytics_audience, passing its id straight to the
 * parent constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_audience_MIXSky_db_type_enum(_id: String) : Tag_sky_ux_type_analytics_audience(_id) {
}
