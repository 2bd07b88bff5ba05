/*
 * Empty subclass that passes its id unchanged to the parent constructor.
 */
package com.welravel.skynamespace

open class Tag_sky_user_reward_history_claimed_date(_id: String):Tag_sky_db_type_date(_id){}
