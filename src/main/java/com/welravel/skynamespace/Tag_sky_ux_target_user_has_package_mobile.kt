/*
 * Models a tag node whose three children are built on demand, each taking this tag's id plus a dot
 * and its own segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_package_mobile(_id: String) : Tag(_id) {

    /**
     * Built once on first read, so an id of "m" yields "m.phones".
     */
    val phones: Tag_sky_ux_target_user_has_package_mobile_phones by lazy {
        Tag_sky_ux_target_user_has_package_mobile_phones("$_id.phones")
    }

    val plans: Tag_sky_ux_target_user_has_package_mobile_plans by lazy {
        Tag_sky_ux_target_user_has_package_mobile_plans("$_id.plans")
    }

    val tablets: Tag_sky_ux_target_user_has_package_mobile_tablets by lazy {
        Tag_sky_ux_target_user_has_package_mobile_tablets("$_id.tablets")
    }

}
