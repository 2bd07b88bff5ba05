/*
 * Extends the assistive tag with a style child that is built on first read, with id suffix
 * ".style".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_assistive_MIXSky_ui_type_styled(_id: String) : Tag_sky_ui_type_assistive(_id) {
    val style: Tag_sky_ui_type_styled_style by lazy { Tag_sky_ui_type_styled_style("$_id.style") }
}
