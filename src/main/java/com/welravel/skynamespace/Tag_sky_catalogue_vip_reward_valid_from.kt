/*
 * Leaf tag with no members; its id goes straight to Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_reward_valid_from(_id: String) : Tag_sky_db_type_date(_id) {
}
