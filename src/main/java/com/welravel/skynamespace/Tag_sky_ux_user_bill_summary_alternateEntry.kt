package com.welravel.skynamespace

/**
 * sky.ux.user_bill_summary_alternate_entry
 */
open class Tag_sky_ux_user_bill_summary_alternateEntry(_id: String) : Tag_sky_ux_type_task(_id)
