/*
 * Offers one lazy child whose name is backticked because package is a Kotlin keyword; its id still
 * ends in ".package".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_customerHub_apps(_id: String) : Tag_sky_ux_type_story(_id) {

    val `package`: Tag_sky_ux_user_customerHub_apps_package by lazy {
        val ret = Tag_sky_ux_user_customerHub_apps_package(_id+".package")
        return@lazy ret
    }
}
