package com.welravel.skynamespace

/**
 * A collection tag whose nested field ids all start with this id.
 */
open class Tag_sky_platform_vip_stretch_mapping(_id: String) : Tag_sky_db_collection(_id) {
    // The category is the collection's own id tag.
    val category by lazy { id }
    /**
     * For an id "x", this field's id becomes "x.path".
     */
    val path by lazy { Tag_sky_platform_vip_stretch_mapping_path(_id + ".path") }
}
