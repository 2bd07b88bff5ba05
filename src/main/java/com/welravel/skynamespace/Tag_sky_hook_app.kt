/*
 * Declares a tag with state, error and prefix children, each built lazily once and then reused.
 * For example, the id "h.app" gives the state child the id "h.app.state".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_hook_app(_id: String): Tag(_id) {
    val state: Tag_sky_hook_app_state by lazy {
        Tag_sky_hook_app_state(_id+".state")
    }

    val error: Tag_sky_hook_app_error by lazy {
        Tag_sky_hook_app_error(_id+".error")
    }

    val prefix: Tag_sky_hook_app_prefix by lazy {
        Tag_sky_hook_app_prefix(_id+".prefix")
    }

}
