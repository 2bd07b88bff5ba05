/*
 * Builds a tag node whose one child is created lazily, with the id "<this id>.ids".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_help_mobile(_id: String) : Tag(_id) {

    val ids : Tag_sky_ux_target_recommended_help_mobile_ids by lazy {Tag_sky_ux_target_recommended_help_mobile_ids(_id = "${_id}.ids")}

}
