/*
 * Holds one child tag created on first read of remote, with id this id plus ".remote", reused
 * afterward.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_tv_help_SkyQ(_id: String) : com.welravel.skynamespace.tag.Tag(_id) {


    private val remote_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_help_SkyQ_remote(_id + ".remote")
    }
    val remote: com.welravel.skynamespace.Tag_sky_ux_user_tv_help_SkyQ_remote
        get() = this.remote_by_lazy

}
