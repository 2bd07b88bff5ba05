/*
 * Element variant adding one lazy child whose id is this tag's id plus ".underscore".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_element_MIXSky_ui_type_underscored(_id: String) : Tag_sky_ui_type_element(_id) {
    val underscore by lazy { Tag_sky_ui_type_underscored_underscore("$_id.underscore") }
}
