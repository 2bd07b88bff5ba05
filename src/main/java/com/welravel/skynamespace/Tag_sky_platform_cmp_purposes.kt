/*
 * Extends the array-of-maps tag type with three lazily built string children: id, name and
 * description. For an id of p, they get the ids p.id, p.name and p.description.
 */
package com.welravel.skynamespace

open class Tag_sky_platform_cmp_purposes(_id: String) : Tag_sky_db_type_array_of_maps(_id) {
    val id: Tag_sky_platform_cmp_purposes_id by lazy { Tag_sky_platform_cmp_purposes_id("${_id}.id") }
    val name: Tag_sky_platform_cmp_purposes_name by lazy { Tag_sky_platform_cmp_purposes_name("${_id}.name") }
    val description: Tag_sky_platform_cmp_purposes_description by lazy { Tag_sky_platform_cmp_purposes_description("${_id}.description") }
}
