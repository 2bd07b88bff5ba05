/*
 * Exposes one offer child, created on first access with this id plus ".offer".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_sales_tv_recontracting(_id: String): Tag(_id) {
    val offer: Tag_sky_user_sales_tv_recontracting_offer by lazy { Tag_sky_user_sales_tv_recontracting_offer("${_id}.offer") }
}
