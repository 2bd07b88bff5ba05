/*
 * Adds one lazily created child, segments, whose id is this id plus .segments.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cmp_mapping(_id: String) : Tag_sky_db_field(_id) {
    val segments: Tag_sky_platform_cmp_mapping_segments by lazy { Tag_sky_platform_cmp_mapping_segments("${_id}.segments") }
}
