/*
 * Adds no members; only forwards its id to Tag_sky_ux_type_analytics_audience.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_target_audience_without_prefetch(_id: String) : Tag_sky_ux_type_analytics_audience(_id)
{
  // properties *****************************************************************
}
