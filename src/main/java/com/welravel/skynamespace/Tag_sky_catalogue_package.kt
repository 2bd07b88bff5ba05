package com.welravel.skynamespace

/**
 * Package definition
 */
open class Tag_sky_catalogue_package(_id: String) : Tag_sky_db_collection(_id) {

    // children
    /**
     * [ public ] @tag([name])
     */
    val name: Tag_sky_catalogue_package_name by lazy { Tag_sky_catalogue_package_name(_id + '.' + "name") }

    /**
     * [ public ] @tag([image])
     */
    val image: Tag_sky_catalogue_package_image by lazy { Tag_sky_catalogue_package_image(_id + '.' + "image") }

    /**
     * [ public ] @tag([detail])
     */
    val detail: Tag_sky_catalogue_package_detail by lazy { Tag_sky_catalogue_package_detail(_id + '.' + "detail") }

    /**
     * [ public ] @tag([action])
     */
    val action: Tag_sky_catalogue_package_action by lazy { Tag_sky_catalogue_package_action(_id + '.' + "action") }

    // inherits
    // nothing

}
