/*
 * A leaf tag of the array-of-strings type that declares no children or members.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cmp_mapping_segments_purposeNames(_id: String) : Tag_sky_db_type_array_of_strings(_id) {

}
