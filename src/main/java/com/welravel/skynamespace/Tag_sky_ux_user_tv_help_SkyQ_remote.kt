/*
 * Holds two child tags, each built once on first read, whose id suffixes use snake_case
 * (".did_help", ".did_not_help") while their class names use camelCase, so the ids follow the
 * suffix strings, not the class names.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_tv_help_SkyQ_remote(_id: String) : com.welravel.skynamespace.Tag_sky_ux_type_story(_id) {


    private val did_help_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_help_SkyQ_remote_didHelp(_id + ".did_help")
    }
    val did_help: com.welravel.skynamespace.Tag_sky_ux_user_tv_help_SkyQ_remote_didHelp
        get() = this.did_help_by_lazy

    private val did_not_help_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_help_SkyQ_remote_didNotHelp(_id + ".did_not_help")
    }
    val did_not_help: com.welravel.skynamespace.Tag_sky_ux_user_tv_help_SkyQ_remote_didNotHelp
        get() = this.did_not_help_by_lazy

}
