/*
 * Holds one lazy child whose id is this id plus ".responsive", cached after first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_type_cta_is(_id:String) : Tag(_id) {

    val responsive : Tag_sky_catalogue_type_cta_is_responsive by lazy {
        Tag_sky_catalogue_type_cta_is_responsive(_id + ".responsive")
    }

}
