/*
 * Marks the high variant and inherits everything from Tag_sky_platform_highTraffic_length.
 */
package com.welravel.skynamespace

public open class Tag_sky_platform_highTraffic_type_high(_id: String): Tag_sky_platform_highTraffic_length(_id) {
}
