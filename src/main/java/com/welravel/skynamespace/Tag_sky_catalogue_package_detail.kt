package com.welravel.skynamespace

/**
 * Detail of the item
 */
open class Tag_sky_catalogue_package_detail(_id: String) : Tag_sky_catalogue_type_article(_id) {

    // children
    // nothing

    // inherits
    // nothing

}
