package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Intermediate node that leads only to the type tag.
 */
open class Tag_sky_name_generic_of(_id: String) : Tag(_id) {

   /**
    * Type to identify the generic name of the device/platform
    */

    /**
     * Lazy and cached. For "n.generic.of" the child id is "n.generic.of.type".
     */
    val type: Tag_sky_name_generic_of_type by lazy {
        Tag_sky_name_generic_of_type("$_id.type")
    }
}
