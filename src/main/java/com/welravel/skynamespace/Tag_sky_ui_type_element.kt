/*
 * Element tag adding one lazy child whose id is this id plus ".lifecycle".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_element(_id: String) : Tag_sky_ui_type_assistive_MIXSky_ui_type_styled(_id) {
    val lifecycle by lazy { Tag_sky_ui_type_element_lifecycle("$_id.lifecycle") }
}
