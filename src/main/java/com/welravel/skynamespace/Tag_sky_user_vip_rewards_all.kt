/*
 * Array-of-strings tag that adds no members and keeps its given id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_rewards_all(_id: String): Tag_sky_db_type_array_of_strings(_id) {}
