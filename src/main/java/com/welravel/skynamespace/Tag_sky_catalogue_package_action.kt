package com.welravel.skynamespace

/**
 * Package Actions
 */
open class Tag_sky_catalogue_package_action(_id: String) : Tag_sky_catalogue_type_cmsAction(_id) {

    // children
    // nothing

    // inherits
    // nothing

}
