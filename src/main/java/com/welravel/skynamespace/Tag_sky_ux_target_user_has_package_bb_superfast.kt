/*
 * A leaf tag type that passes its id unchanged to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_package_bb_superfast(_id: String) : Tag(_id) {

}
