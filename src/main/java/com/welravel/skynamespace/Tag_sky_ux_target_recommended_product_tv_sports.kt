/*
 * Tag node with eight child tags. Each child is built lazily on first access and then reused for
 * every later read. Its id is this tag's id followed by a dot and the member name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_product_tv_sports(_id: String) : Tag(_id) {
    /**
     * Kotlin's default lazy is synchronized, so the child is created once even under concurrent
     * reads. For a parent id "p", this child's id is "p.boxing".
     */
    final val boxing: Tag_sky_ux_target_recommended_product_tv_sports_boxing by lazy {
        val tmp = Tag_sky_ux_target_recommended_product_tv_sports_boxing(_id + ".boxing")
        tmp
    }
    /**
     * The suffix keeps the member's capital letters, so the id ends in ".BT" rather than ".bt".
     */
    final val BT: Tag_sky_ux_target_recommended_product_tv_sports_BT by lazy {
        val tmp = Tag_sky_ux_target_recommended_product_tv_sports_BT(_id + ".BT")
        tmp
    }
    final val complete: Tag_sky_ux_target_recommended_product_tv_sports_complete by lazy {
        val tmp = Tag_sky_ux_target_recommended_product_tv_sports_complete(_id + ".complete")
        tmp
    }
    final val cricket: Tag_sky_ux_target_recommended_product_tv_sports_cricket by lazy {
        val tmp = Tag_sky_ux_target_recommended_product_tv_sports_cricket(_id + ".cricket")
        tmp
    }
    /**
     * The property names and the id suffixes must stay in step; renaming one without the other
     * changes the ids produced.
     */
    final val f1: Tag_sky_ux_target_recommended_product_tv_sports_f1 by lazy {
        val tmp = Tag_sky_ux_target_recommended_product_tv_sports_f1(_id + ".f1")
        tmp
    }
    final val football: Tag_sky_ux_target_recommended_product_tv_sports_football by lazy {
        val tmp = Tag_sky_ux_target_recommended_product_tv_sports_football(_id + ".football")
        tmp
    }
    final val golf: Tag_sky_ux_target_recommended_product_tv_sports_golf by lazy {
        val tmp = Tag_sky_ux_target_recommended_product_tv_sports_golf(_id + ".golf")
        tmp
    }
    final val rugby: Tag_sky_ux_target_recommended_product_tv_sports_rugby by lazy {
        val tmp = Tag_sky_ux_target_recommended_product_tv_sports_rugby(_id + ".rugby")
        tmp
    }
}
