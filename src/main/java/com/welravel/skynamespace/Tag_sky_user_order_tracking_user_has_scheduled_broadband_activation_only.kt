/*
 * Declares a leaf tag that simply hands its id to Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_user_has_scheduled_broadband_activation_only(
  _id: String
) : Tag_sky_db_type_boolean(_id) {}
