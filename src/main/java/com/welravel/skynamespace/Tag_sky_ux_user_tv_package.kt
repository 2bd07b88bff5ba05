/*
 * Holds two child tags, each built once on first read: for an id of "x" they get "x.hardware" and
 * "x.non_hardware".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_tv_package(_id: String) : com.welravel.skynamespace.tag.Tag(_id) {


    private val hardware_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_package_hardware(_id + ".hardware")
    }
    val hardware: com.welravel.skynamespace.Tag_sky_ux_user_tv_package_hardware
        get() = this.hardware_by_lazy

    /**
     * The id suffix is snake_case even though the class name is nonHardware.
     */
    private val non_hardware_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_package_nonHardware(_id + ".non_hardware")
    }
    val non_hardware: com.welravel.skynamespace.Tag_sky_ux_user_tv_package_nonHardware
        get() = this.non_hardware_by_lazy

}
