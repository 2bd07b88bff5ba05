/*
 * An open tag type with no members of its own; everything comes from its parent class.
 */
package com.welravel.skynamespace

open class Tag_sky_db_logic_either(_id: String) : Tag_sky_db_logic_this_MIXSky_db_type_array_of_maps(_id) {
}
