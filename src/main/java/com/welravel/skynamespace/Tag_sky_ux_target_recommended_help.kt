/*
 * Builds one node of a dotted tag-id tree. Each child property creates a tag whose id is this
 * tag's id plus a fixed suffix, so ids follow the path.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_help(_id: String) : Tag(_id) {

    /**
     * Lazy means a child is built once, on first read. For _id "a" this gives "a.home", and the
     * other three children work the same way.
     */
    val home : Tag_sky_ux_target_recommended_help_home by lazy {Tag_sky_ux_target_recommended_help_home(_id = "${_id}.home")}
    val tv : Tag_sky_ux_target_recommended_help_tv by lazy {Tag_sky_ux_target_recommended_help_tv(_id = "${_id}.tv")}
    val broadband : Tag_sky_ux_target_recommended_help_broadband by lazy {Tag_sky_ux_target_recommended_help_broadband(_id = "${_id}.broadband")}
    val mobile : Tag_sky_ux_target_recommended_help_mobile by lazy {Tag_sky_ux_target_recommended_help_mobile(_id = "${_id}.mobile")}

}
