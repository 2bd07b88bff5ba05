/*
 * Subclasses Tag_sky_ui_type_page without adding members, so it inherits the page's five lazy
 * children.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_MIXSky_db_type_array_of_maps internal constructor (
    _id: String
) : Tag_sky_ui_type_page (

    _id = _id,
) {
}
