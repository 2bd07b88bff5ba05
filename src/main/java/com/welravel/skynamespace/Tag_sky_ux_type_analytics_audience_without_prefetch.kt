/*
 * Open Tag_sky_ux_type_analytics_audience subclass adding no members; its id passes through
 * unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_analytics_audience_without_prefetch(_id: String) : Tag_sky_ux_type_analytics_audience(_id) {
}
