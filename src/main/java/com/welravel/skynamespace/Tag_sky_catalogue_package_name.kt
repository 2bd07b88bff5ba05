package com.welravel.skynamespace

/**
 * Name of the item
 */
open class Tag_sky_catalogue_package_name(_id: String) : Tag_sky_db_type_string(_id) {

    // children
    // nothing

    // inherits
    // nothing

}
