/*
 * Lazily builds tv and journey children whose ids append ".tv" and ".journey" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_sales(_id: String) : Tag(_id) {
    val tv by lazy { Tag_sky_user_sales_tv(_id + ".tv") }
    val journey by lazy { Tag_sky_user_sales_journey(_id + ".journey") }
}
