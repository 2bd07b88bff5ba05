/*
 * Groups four child tags. Each is constructed on first read and then cached, with an id made of
 * this tag's id plus a dot and the property name.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_customerHub(_id: String) : Tag_sky_ux_type_story(_id) {

    val tv: Tag_sky_ux_user_customerHub_tv by lazy {
        val ret = Tag_sky_ux_user_customerHub_tv(_id+".tv")
        return@lazy ret
    }

    val broadband: Tag_sky_ux_user_customerHub_broadband by lazy {
        val ret = Tag_sky_ux_user_customerHub_broadband(_id+".broadband")
        return@lazy ret
    }

    val mobile: Tag_sky_ux_user_customerHub_mobile by lazy {
        val ret = Tag_sky_ux_user_customerHub_mobile(_id+".mobile")
        return@lazy ret
    }

    /**
     * With id "h", this child gets "h.apps", and its own child appends ".package" to give
     * "h.apps.package".
     */
    val apps: Tag_sky_ux_user_customerHub_apps by lazy {
        val ret = Tag_sky_ux_user_customerHub_apps(_id+".apps")
        return@lazy ret
    }
}
