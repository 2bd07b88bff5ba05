/*
 * Extends the shared triple-play package tag type with one lazily built has child.
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_package(_id: String) : Tag_sky_user_type_triplePlay_package(_id) {

    val has: Tag_sky_user_tv_package_has by lazy { Tag_sky_user_tv_package_has(_id + ".has") }
}
