/*
 * Element tag variant with no members beyond those of Tag_sky_ui_type_element.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_element_MIXSky_db_field(_id: String) : Tag_sky_ui_type_element(_id) {
    
}
