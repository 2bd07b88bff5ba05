/*
 * Declares a tag with three children, web, app and type, each built on first access and reused
 * afterwards, with ids this id plus ".web", ".app" or ".type".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_hook(_id: String): Tag(_id) {
    val web: Tag_sky_hook_web by lazy {
        Tag_sky_hook_web(_id+".web")
    }

    val app: Tag_sky_hook_app by lazy {
        Tag_sky_hook_app(_id+".app")
    }

    val type: Tag_sky_hook_type by lazy {
        Tag_sky_hook_type(_id+".type")
    }

}
