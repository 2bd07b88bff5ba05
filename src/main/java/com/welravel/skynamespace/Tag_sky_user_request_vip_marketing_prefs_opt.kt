/*
 * Exposes one child tag, built lazily on first read, whose id appends ".in" to this one's.
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_vip_marketing_prefs_opt(_id:String):Tag_sky_db_field(_id){

    val `in` : Tag_sky_user_request_vip_marketing_prefs_opt_in by lazy {Tag_sky_user_request_vip_marketing_prefs_opt_in("$_id.in")}

}
