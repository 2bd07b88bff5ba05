/*
 * Groups product tags under one parent id. Each of the seven properties lazily builds a child tag
 * whose id appends a dot and the segment, and returns that same instance on later reads.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_product(_id: String) : Tag(_id) {
    /**
     * The child is built only on its first read. For example, a parent id of "p" gives a child
     * with id "p.skyQ".
     */
    val skyQ: Tag_sky_ux_target_user_has_product_skyQ by lazy { Tag_sky_ux_target_user_has_product_skyQ(_id + ".skyQ") }
    val skyHD: Tag_sky_ux_target_user_has_product_skyHD by lazy { Tag_sky_ux_target_user_has_product_skyHD(_id + ".skyHD") }
    val skyGo: Tag_sky_ux_target_user_has_product_skyGo by lazy { Tag_sky_ux_target_user_has_product_skyGo(_id + ".skyGo") }
    val skyTalk: Tag_sky_ux_target_user_has_product_skyTalk by lazy { Tag_sky_ux_target_user_has_product_skyTalk(_id + ".skyTalk") }
    val skyFibre: Tag_sky_ux_target_user_has_product_skyFibre by lazy { Tag_sky_ux_target_user_has_product_skyFibre(_id + ".skyFibre") }
    val skyFibreMax: Tag_sky_ux_target_user_has_product_skyFibreMax by lazy { Tag_sky_ux_target_user_has_product_skyFibreMax(_id + ".skyFibreMax") }
    val mobile: Tag_sky_ux_target_user_has_product_mobile by lazy { Tag_sky_ux_target_user_has_product_mobile(_id + ".mobile") }
}
