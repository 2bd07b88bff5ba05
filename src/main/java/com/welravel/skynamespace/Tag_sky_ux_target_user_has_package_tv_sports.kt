/*
 * Builds a tree of dotted tag ids beneath this sports package tag. Each property lazily creates
 * one child tag whose id is this tag's id, a dot, and the property's segment. A child is made only
 * on its first read and reused after that, so each parent holds at most one instance per segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_package_tv_sports(_id: String) : Tag(_id) {
    /**
     * With a parent id of "a", this yields "a.boxing". The segment text keeps its case, so BT
     * gives "a.BT".
     */
    val boxing: Tag_sky_ux_target_user_has_package_tv_sports_boxing by lazy { Tag_sky_ux_target_user_has_package_tv_sports_boxing(_id + ".boxing") }
    val BT: Tag_sky_ux_target_user_has_package_tv_sports_BT by lazy { Tag_sky_ux_target_user_has_package_tv_sports_BT(_id + ".BT") }
    val complete: Tag_sky_ux_target_user_has_package_tv_sports_complete by lazy { Tag_sky_ux_target_user_has_package_tv_sports_complete(_id + ".complete") }
    val cricket: Tag_sky_ux_target_user_has_package_tv_sports_cricket by lazy { Tag_sky_ux_target_user_has_package_tv_sports_cricket(_id + ".cricket") }
    val f1: Tag_sky_ux_target_user_has_package_tv_sports_f1 by lazy { Tag_sky_ux_target_user_has_package_tv_sports_f1(_id + ".f1") }
    val football: Tag_sky_ux_target_user_has_package_tv_sports_football by lazy { Tag_sky_ux_target_user_has_package_tv_sports_football(_id + ".football") }
    val golf: Tag_sky_ux_target_user_has_package_tv_sports_golf by lazy { Tag_sky_ux_target_user_has_package_tv_sports_golf(_id + ".golf") }
    val rugby: Tag_sky_ux_target_user_has_package_tv_sports_rugby by lazy { Tag_sky_ux_target_user_has_package_tv_sports_rugby(_id + ".rugby") }
}
