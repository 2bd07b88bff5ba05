/*
 * Models a tag node with six child tags, each built lazily on first read and cached, so repeated
 * reads return the same object; a child's id is this id, a dot, and a fixed segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_package_tv(_id: String) : Tag(_id) {

    val cinema: Tag_sky_ux_target_user_has_package_tv_cinema by lazy {
        Tag_sky_ux_target_user_has_package_tv_cinema("$_id.cinema")
    }

    val hd: Tag_sky_ux_target_user_has_package_tv_hd by lazy {
        Tag_sky_ux_target_user_has_package_tv_hd("$_id.hd")
    }

    val kids: Tag_sky_ux_target_user_has_package_tv_kids by lazy {
        Tag_sky_ux_target_user_has_package_tv_kids("$_id.kids")
    }

    val multiscreen: Tag_sky_ux_target_user_has_package_tv_multiscreen by lazy {
        Tag_sky_ux_target_user_has_package_tv_multiscreen("$_id.multiscreen")
    }

    val sports: Tag_sky_ux_target_user_has_package_tv_sports by lazy {
        Tag_sky_ux_target_user_has_package_tv_sports("$_id.sports")
    }

    /**
     * The id segment is "ultimate_on_demand", which matches the property name rather than the
     * class name.
     */
    val ultimate_on_demand: Tag_sky_ux_target_user_has_package_tv_ultimateOnDemand by lazy {
        Tag_sky_ux_target_user_has_package_tv_ultimateOnDemand("$_id.ultimate_on_demand")
    }

}
