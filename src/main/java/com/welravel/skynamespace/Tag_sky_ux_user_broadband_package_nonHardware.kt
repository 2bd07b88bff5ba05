package com.welravel.skynamespace

/**
 * sky.ux.user_broadband_package_non_hardware
 */
open class Tag_sky_ux_user_broadband_package_nonHardware(_id: String) : Tag_sky_ux_type_collection(_id)
