/*
 * Opening-balance tag; adds nothing to Tag_sky_user_mobile_type_data beyond its id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_history_balance_opening(_id: String) : Tag_sky_user_mobile_type_data(_id)
