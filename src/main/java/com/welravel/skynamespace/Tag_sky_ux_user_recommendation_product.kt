/*
 * Has one child, home, built once on first read with id suffixed ".home".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_recommendation_product(_id: String) : Tag(_id) {
    val home: Tag_sky_ux_user_recommendation_product_home by lazy { Tag_sky_ux_user_recommendation_product_home(_id + ".home") }
}
