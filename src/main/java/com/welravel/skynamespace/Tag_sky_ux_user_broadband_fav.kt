/*
 * Holds one lazily built child tag, created on first access with this tag's id plus
 * ".test_your_speed".
 */
package com.welravel.skynamespace

/**
 * sky.ux.user_broadband_fav
 */
open class Tag_sky_ux_user_broadband_fav(_id: String) : Tag_sky_ux_type_story(_id) {

    /**
     * sky.ux.user_broadband_fav_test_your_speed
     */
    val test_your_speed by lazy {
        Tag_sky_ux_user_broadband_fav_testYourSpeed(_id + ".test_your_speed")

    }
}
