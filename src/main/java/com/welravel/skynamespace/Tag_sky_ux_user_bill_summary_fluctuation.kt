package com.welravel.skynamespace

/**
 * sky.ux.user_bill_summary_fluctuation
 */
open class Tag_sky_ux_user_bill_summary_fluctuation(_id: String) : Tag_sky_ux_type_story(_id)
