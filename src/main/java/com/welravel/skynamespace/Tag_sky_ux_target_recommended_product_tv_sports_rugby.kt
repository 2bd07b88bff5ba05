/*
 * Leaf tag with no children that hands its id straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_product_tv_sports_rugby(_id: String) : Tag(_id) {
}
