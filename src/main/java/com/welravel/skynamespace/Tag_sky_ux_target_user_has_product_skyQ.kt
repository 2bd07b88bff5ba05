/*
 * Extends Tag directly and has one child, multiscreen, which is built when first read; the child's
 * id is this id plus ".multiscreen".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_product_skyQ(_id: String): Tag(_id) {
    val multiscreen: Tag_sky_ux_target_user_has_product_skyQ_multiscreen by lazy {
          Tag_sky_ux_target_user_has_product_skyQ_multiscreen(_id + ".multiscreen")
      }}
