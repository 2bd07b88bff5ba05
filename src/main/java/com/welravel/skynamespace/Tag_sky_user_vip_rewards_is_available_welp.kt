/*
 * Boolean database tag that adds nothing beyond forwarding its id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_rewards_is_available_welp(_id: String): Tag_sky_db_type_boolean(_id) {}
