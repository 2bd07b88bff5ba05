package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Sky MIX tag: sky.ux.target.user.has
 *
 *  * value
 */
open class Tag_sky_ux_target_user_has(_id: String) : Tag(_id) {

    // ux target user has propensity tag
    val propensity: Tag_sky_ux_target_user_has_propensity by lazy { Tag_sky_ux_target_user_has_propensity("$_id.propensity") }

    // ux target user has product tag
    val product: Tag_sky_ux_target_user_has_product by lazy { Tag_sky_ux_target_user_has_product("$_id.product") }

    // ux target user has package tag
    val `package`: Tag_sky_ux_target_user_has_package by lazy {
        // The property name needs backticks because package is a Kotlin keyword, but the id suffix
        // stays plain, giving the parent id followed by ".package".
        Tag_sky_ux_target_user_has_package("$_id.package")
    }

    // ux target user has order tag
    val order: Tag_sky_ux_target_user_has_order by lazy { Tag_sky_ux_target_user_has_order("$_id.order") }
}
