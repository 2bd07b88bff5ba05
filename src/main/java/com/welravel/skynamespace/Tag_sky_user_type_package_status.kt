/*
 * Groups two lazy children, is and code; the backticks let Kotlin use the keyword is as a property
 * name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_package_status(_id: String) : Tag(_id) {
    val `is`: Tag_sky_user_type_package_status_is by lazy { Tag_sky_user_type_package_status_is("$_id.is") }
    val code: Tag_sky_user_type_package_status_code by lazy { Tag_sky_user_type_package_status_code("$_id.code") }
}
