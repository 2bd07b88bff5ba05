/*
 * Plain Tag subclass that adds nothing and only forwards its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_style_text_weight_bold(_id: String): Tag(_id)
