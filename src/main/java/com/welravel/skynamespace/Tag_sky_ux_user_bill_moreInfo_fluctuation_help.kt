package com.welravel.skynamespace

/**
 * sky.ux.user_bill_moreInfo_fluctuation_help
 */
open class Tag_sky_ux_user_bill_moreInfo_fluctuation_help(_id: String) : Tag_sky_ux_type_external(_id)
