/*
 * Holds one lazily built child tag, whose id is this id plus ".SkyQ", created once on first read.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_tv_help(_id: String) : com.welravel.skynamespace.tag.Tag(_id) {


    private val SkyQ_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_help_SkyQ(_id + ".SkyQ")
    }
    val SkyQ: com.welravel.skynamespace.Tag_sky_ux_user_tv_help_SkyQ
        get() = this.SkyQ_by_lazy

}
