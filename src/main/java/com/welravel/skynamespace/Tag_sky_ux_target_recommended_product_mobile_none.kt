/*
 * Leaf tag that forwards its id unchanged to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_product_mobile_none(_id: String) : Tag(_id) {

}
