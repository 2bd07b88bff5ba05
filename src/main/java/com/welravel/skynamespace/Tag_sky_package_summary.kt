/*
 * Extends the field tag with name and image children, each built lazily under a dotted id.
 */
package com.welravel.skynamespace

open class Tag_sky_package_summary(_id: String) : Tag_sky_db_field(_id) {

    val name by lazy { Tag_sky_package_summary_name("$_id.name") }
    val image by lazy { Tag_sky_package_summary_image("$_id.image") }

}
