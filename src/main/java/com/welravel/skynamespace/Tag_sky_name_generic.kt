package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Generic name node. Its only child is "of".
 */
open class Tag_sky_name_generic(_id: String) : Tag(_id) {

   /**
    * Specific generic name for the device/platform
    */

    /**
     * Created on first access. For "n.generic" the child id is "n.generic.of".
     */
    val of: Tag_sky_name_generic_of by lazy {
        Tag_sky_name_generic_of("$_id.of")
    }
}
