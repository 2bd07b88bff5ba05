/*
 * A leaf tag with no children that adds nothing to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_label_listItem_type_numbered_decimal(_id: String) : Tag(_id)
