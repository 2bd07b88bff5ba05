/*
 * Groups three child tags: broadband, mobile and tv. Each is created only on first access, with
 * this tag's id, a dot and the child name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_product(_id: String) : Tag(_id) {
    /**
     * For a parent id of "x", this child's id becomes "x.broadband".
     */
    val broadband: Tag_sky_ux_target_recommended_product_broadband by lazy {
        Tag_sky_ux_target_recommended_product_broadband("$_id.broadband")
    }
    val mobile: Tag_sky_ux_target_recommended_product_mobile by lazy {
        Tag_sky_ux_target_recommended_product_mobile("$_id.mobile")
    }
    val tv: Tag_sky_ux_target_recommended_product_tv by lazy {
        Tag_sky_ux_target_recommended_product_tv("$_id.tv")
    }
}
