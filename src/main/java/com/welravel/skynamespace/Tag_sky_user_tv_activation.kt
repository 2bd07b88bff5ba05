/*
 * Gives the activation field a lazily built date child whose id ends in ".date".
 */
package com.welravel.skynamespace

open class Tag_sky_user_tv_activation(_id: String) : Tag_sky_db_field(_id) {

    val date: Tag_sky_user_tv_activation_date by lazy { Tag_sky_user_tv_activation_date(_id + ".date") }
}
