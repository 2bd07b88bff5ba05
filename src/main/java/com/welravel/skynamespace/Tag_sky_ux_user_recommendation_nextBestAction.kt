/*
 * Holds three lazily created child tags whose ids extend this tag's id by one dotted segment each.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_recommendation_nextBestAction(_id: String) : Tag(_id) {
    /**
     * Read twice, this returns the same cached instance; id "x" yields "x.home".
     */
    val home: Tag_sky_ux_user_recommendation_nextBestAction_home by lazy { Tag_sky_ux_user_recommendation_nextBestAction_home(_id + ".home") }
    val tv: Tag_sky_ux_user_recommendation_nextBestAction_tv by lazy { Tag_sky_ux_user_recommendation_nextBestAction_tv(_id + ".tv") }
    val broadband: Tag_sky_ux_user_recommendation_nextBestAction_broadband by lazy { Tag_sky_ux_user_recommendation_nextBestAction_broadband(_id + ".broadband") }
}
