/*
 * String-typed database tag that adds no members and forwards its id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_tenure_tier_code(_id: String): Tag_sky_db_type_string(_id) {}
