/*
 * Extends the array-of-maps tag type with two lazily built child tags. For an id of s, they get
 * the ids s.name and s.purpose_names.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cmp_mapping_segments(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
    val name: Tag_sky_platform_cmp_mapping_segments_name by lazy { Tag_sky_platform_cmp_mapping_segments_name("${_id}.name") }
    val purpose_names: Tag_sky_platform_cmp_mapping_segments_purposeNames by lazy { Tag_sky_platform_cmp_mapping_segments_purposeNames("${_id}.purpose_names") }
}
