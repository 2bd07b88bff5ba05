package com.welravel.skynamespace

/**
 * sky.ux.user_bill_pay
 */
open class Tag_sky_ux_user_bill_pay(_id: String) : Tag_sky_ux_type_story(_id)
