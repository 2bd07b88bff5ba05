/*
 * Declares a leaf tag that passes its id unchanged to Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_user_has_scheduled_broadband_installation_sameDay_as_activation(
  _id: String
) : Tag_sky_db_type_boolean(_id) {}
