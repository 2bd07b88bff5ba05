/*
 * Declares a subtype of Tag_sky_platform_highTraffic_type, inheriting its lazy normal and high
 * children.
 */
package com.welravel.skynamespace

public open class Tag_sky_platform_highTraffic_threshold_triplePlayBill(_id: String): Tag_sky_platform_highTraffic_type(_id) {
}
