package com.welravel.skynamespace

/**
 * Page element
 */
open class Tag_sky_catalogue_page(_id: String) : Tag_sky_db_collection(_id) {

    // children
    /**
     * [ public ] @tag([ui])
     */
    val ui: Tag_sky_catalogue_page_ui by lazy { Tag_sky_catalogue_page_ui(_id + '.' + "ui") }

    // inherits
    // nothing

}
