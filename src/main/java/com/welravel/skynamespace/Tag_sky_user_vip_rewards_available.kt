/*
 * Open array-of-strings tag subclass that only forwards its id upward.
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_rewards_available(_id: String): Tag_sky_db_type_array_of_strings(_id) {}
