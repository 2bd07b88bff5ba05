/*
 * Declares a childless leaf tag built on the string tag type.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_piggybank_balance_formatted(_id: String) : Tag_sky_db_type_string(_id)
