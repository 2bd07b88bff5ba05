/*
 * Passes its id unchanged to Tag_sky_db_type_date and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_reward_lastUpdated(_id: String) : Tag_sky_db_type_date(_id) {

}
