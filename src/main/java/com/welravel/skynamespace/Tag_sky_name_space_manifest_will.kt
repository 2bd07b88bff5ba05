/*
 * Builds a Tag node whose single child, load, is created on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_manifest_will (
    _id:String
) : Tag(_id) {
    /**
     * The child id appends ".load", so "m.will" gives "m.will.load".
     */
    val load: Tag_sky_name_space_manifest_will_load by lazy { Tag_sky_name_space_manifest_will_load(
        "$_id.load"
    )}
}
