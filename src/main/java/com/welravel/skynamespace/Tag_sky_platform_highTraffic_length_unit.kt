/*
 * Lists the three choices of a time-unit enum tag as child tags, each made lazily on first use and
 * then reused, with ids suffixed by the choice name.
 */
package com.welravel.skynamespace

/**
 * Unit of time
 */
open class Tag_sky_platform_highTraffic_length_unit(_id: String) : Tag_sky_db_type_enum(_id) {

    val minutes: Tag_sky_platform_highTraffic_length_unit_minutes by lazy {
        Tag_sky_platform_highTraffic_length_unit_minutes(_id+".minutes")
    }
    val hours: Tag_sky_platform_highTraffic_length_unit_hours by lazy {
        Tag_sky_platform_highTraffic_length_unit_hours(_id+".hours")
    }
    val days: Tag_sky_platform_highTraffic_length_unit_days by lazy {
        Tag_sky_platform_highTraffic_length_unit_days(_id+".days")
    }
}
