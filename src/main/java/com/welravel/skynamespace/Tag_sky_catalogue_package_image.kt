package com.welravel.skynamespace

/**
 * Image of the item
 */
open class Tag_sky_catalogue_package_image(_id: String) : Tag_sky_ui_type_image(_id) {

    // children
    // nothing

    // inherits
    // nothing

}
