/*
 * Holds one child tag, built on first read of get_sky_tv with id this id plus ".get_sky_tv", then
 * reused.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_tv_prospect(_id: String) : com.welravel.skynamespace.Tag_sky_ux_type_story(_id) {


    private val get_sky_tv_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_prospect_getSkyTv(_id + ".get_sky_tv")
    }
    val get_sky_tv: com.welravel.skynamespace.Tag_sky_ux_user_tv_prospect_getSkyTv
        get() = this.get_sky_tv_by_lazy

}
