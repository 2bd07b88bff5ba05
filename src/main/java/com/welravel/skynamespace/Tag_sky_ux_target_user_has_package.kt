/*
 * Exposes three child tags built lazily on first read; each child's id is this tag's id plus a dot
 * and a short segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_package(_id: String) : Tag(_id) {
    /**
     * With a parent id of "x", this child's id is "x.tv".
     */
    val tv: Tag_sky_ux_target_user_has_package_tv by lazy {
        Tag_sky_ux_target_user_has_package_tv("$_id.tv")
    }
    
    val bb: Tag_sky_ux_target_user_has_package_bb by lazy {
        Tag_sky_ux_target_user_has_package_bb("$_id.bb")
    }
    
    val mobile: Tag_sky_ux_target_user_has_package_mobile by lazy {
        Tag_sky_ux_target_user_has_package_mobile("$_id.mobile")
    }
}
