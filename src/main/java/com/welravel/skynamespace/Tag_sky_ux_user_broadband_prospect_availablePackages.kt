package com.welravel.skynamespace

/**
 * sky.ux.user_broadband_prospect_available_packages
 */
open class Tag_sky_ux_user_broadband_prospect_availablePackages(_id: String) : Tag_sky_ux_type_external(_id)
