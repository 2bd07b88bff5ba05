/*
 * Groups four child tags under this field tag. Each is built once, on first access, so an id of
 * "p" gives a heading id of "p.heading".
 */
package com.welravel.skynamespace

open class Tag_sky_package_detail(_id: String) : Tag_sky_db_field(_id) {

    val description by lazy { Tag_sky_package_detail_description("$_id.description") }
    val heading by lazy { Tag_sky_package_detail_heading("$_id.heading") }
    val subheading by lazy { Tag_sky_package_detail_subheading("$_id.subheading") }
    val image by lazy { Tag_sky_package_detail_image("$_id.image") }

}
