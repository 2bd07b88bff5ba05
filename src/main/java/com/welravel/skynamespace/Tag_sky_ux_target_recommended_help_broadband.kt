/*
 * Builds a tag node with a single child. The child is created on first read, and its id is this
 * node's id with ".ids" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_help_broadband(_id: String) : Tag(_id) {

    val ids : Tag_sky_ux_target_recommended_help_broadband_ids by lazy {Tag_sky_ux_target_recommended_help_broadband_ids(_id = "${_id}.ids")}

}
