/*
 * Field tag with two lazily built children, status and sub_package, whose ids extend this tag's
 * id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_package(_id: String) : Tag_sky_db_field(_id) {
    val status: Tag_sky_user_type_package_status by lazy { Tag_sky_user_type_package_status("$_id.status") }
    val sub_package: Tag_sky_user_type_package_subPackage by lazy { Tag_sky_user_type_package_subPackage("$_id.sub_package") }
}
