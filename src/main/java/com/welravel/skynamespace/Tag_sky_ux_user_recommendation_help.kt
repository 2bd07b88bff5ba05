/*
 * Builds part of a tree of tags named by dotted ids: each of the four child properties appends its
 * own segment to this tag's id and is created only once, on first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_recommendation_help(_id: String) : Tag(_id) {
    /**
     * For id "x", home gets "x.home"; the Kotlin lazy default locks, so one instance results
     * across threads.
     */
    val home: Tag_sky_ux_user_recommendation_help_home by lazy { Tag_sky_ux_user_recommendation_help_home(_id + ".home") }
    val tv: Tag_sky_ux_user_recommendation_help_tv by lazy { Tag_sky_ux_user_recommendation_help_tv(_id + ".tv") }
    val broadband: Tag_sky_ux_user_recommendation_help_broadband by lazy { Tag_sky_ux_user_recommendation_help_broadband(_id + ".broadband") }
    val mobile: Tag_sky_ux_user_recommendation_help_mobile by lazy { Tag_sky_ux_user_recommendation_help_mobile(_id + ".mobile") }
}
