/*
 * Date-typed database tag with no extra members, built from the given id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_rewards_claimed_date(_id: String): Tag_sky_db_type_date(_id) {}
