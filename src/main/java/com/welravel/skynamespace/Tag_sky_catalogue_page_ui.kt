package com.welravel.skynamespace

/**
 * [ public ] @tag([ui])
 * (extends `sky.ui.type.page`)
 *
 * page to display on the device
 */
open class Tag_sky_catalogue_page_ui(_id: String) : Tag_sky_ui_type_page(_id) {

    // children
    // nothing

    // inherits
    // nothing

}
