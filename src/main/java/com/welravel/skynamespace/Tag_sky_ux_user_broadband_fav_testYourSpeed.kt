package com.welravel.skynamespace

/**
 * sky.ux.user_broadband_fav_test_your_speed
 */
open class Tag_sky_ux_user_broadband_fav_testYourSpeed(_id: String) : Tag_sky_ux_type_external(_id)
