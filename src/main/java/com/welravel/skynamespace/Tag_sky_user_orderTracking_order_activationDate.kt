package com.welravel.skynamespace

/**
 * String representation of date.
 */
open class Tag_sky_user_orderTracking_order_activationDate internal constructor(_id: String) : Tag_sky_db_type_date(_id)
