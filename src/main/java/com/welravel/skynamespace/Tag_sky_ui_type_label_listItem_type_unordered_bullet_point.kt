package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * 
 *
 * ed:: Point is first then text : Point
 *
 */
open class Tag_sky_ui_type_label_listItem_type_unordered_bullet_point(_id: String): Tag(_id) {

}
