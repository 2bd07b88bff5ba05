/*
 * Plain Tag subclass that adds nothing and only forwards its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_style_text_truncation_head(_id: String): Tag(_id)
