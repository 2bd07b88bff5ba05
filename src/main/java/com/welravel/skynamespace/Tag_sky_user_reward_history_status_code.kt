/*
 * Passes its id unchanged to Tag_sky_db_type_string and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_reward_history_status_code(_id: String) : Tag_sky_db_type_string(_id) {

}
