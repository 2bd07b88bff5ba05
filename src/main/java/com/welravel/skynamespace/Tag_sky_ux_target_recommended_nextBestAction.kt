/*
 * Builds a tag node with three lazily created children. Each child's id is this id plus a dot and
 * the property name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_nextBestAction(_id: String) : Tag(_id) {

    val home : Tag_sky_ux_target_recommended_nextBestAction_home by lazy {Tag_sky_ux_target_recommended_nextBestAction_home(_id = "${_id}.home")}
    val tv : Tag_sky_ux_target_recommended_nextBestAction_tv by lazy {Tag_sky_ux_target_recommended_nextBestAction_tv(_id = "${_id}.tv")}
    /**
     * For _id "x", reading broadband first builds a tag with the id "x.broadband" and then reuses
     * that same instance.
     */
    val broadband : Tag_sky_ux_target_recommended_nextBestAction_broadband by lazy {Tag_sky_ux_target_recommended_nextBestAction_broadband(_id = "${_id}.broadband")}

}
