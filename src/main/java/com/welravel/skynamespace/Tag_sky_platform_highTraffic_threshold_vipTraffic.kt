/*
 * Subtypes Tag_sky_platform_highTraffic_type with no members, so only the inherited normal and
 * high children are available.
 */
package com.welravel.skynamespace

public open class Tag_sky_platform_highTraffic_threshold_vipTraffic(_id: String): Tag_sky_platform_highTraffic_type(_id) {
}
