package com.welravel.skynamespace

/**
 * Declares a leaf tag that passes its id unchanged to Tag_sky_db_type_boolean.
 */
open class Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_after_broadband(
  _id: String
) : Tag_sky_db_type_boolean(_id) {}
