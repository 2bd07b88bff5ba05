/*
 * Adds no members; the vip_rewards child is a bare Tag_sky_db_type_date subclass.
 */
package com.welravel.skynamespace

open class Tag_sky_user_fetched_vipRewards ( _id: String ) : Tag_sky_db_type_date( _id ) {



}
