/*
 * Types the incident open child as Tag_sky_db_type_array_of_strings and adds no members.
 */
package com.welravel.skynamespace

public open class Tag_sky_platform_incident_open(_id: String): Tag_sky_db_type_array_of_strings(_id) {
}
