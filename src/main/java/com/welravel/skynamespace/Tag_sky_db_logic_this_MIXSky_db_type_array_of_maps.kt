/*
 * Reuses Tag_sky_db_logic_this unchanged, inheriting its lazily built value and condition
 * children.
 */
package com.welravel.skynamespace

open class Tag_sky_db_logic_this_MIXSky_db_type_array_of_maps(_id: String) : Tag_sky_db_logic_this(_id)
