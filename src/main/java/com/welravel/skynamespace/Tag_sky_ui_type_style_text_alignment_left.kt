/*
 * No members of its own; the id is forwarded to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_style_text_alignment_left(_id: String) : Tag(_id)
