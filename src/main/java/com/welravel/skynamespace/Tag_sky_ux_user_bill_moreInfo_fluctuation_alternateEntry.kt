package com.welravel.skynamespace

/**
 * Declares the fluctuation alternate entry as a task tag, adding nothing.
 */
open class Tag_sky_ux_user_bill_moreInfo_fluctuation_alternateEntry(_id: String) : Tag_sky_ux_type_task(_id) {

}
