/*
 * Groups two children, default and error, that are built lazily. Their ids add ".default" and
 * ".error" to this id, so "p.state" gives "p.state.error".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_form_progress_state(_id: String) : Tag(_id) {
    val default: Tag_sky_ui_form_progress_state_default by lazy { Tag_sky_ui_form_progress_state_default("$_id.default") }
    val error: Tag_sky_ui_form_progress_state_error by lazy { Tag_sky_ui_form_progress_state_error("$_id.error") }
}
