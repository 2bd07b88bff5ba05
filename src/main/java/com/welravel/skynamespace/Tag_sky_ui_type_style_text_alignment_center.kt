/*
 * Adds no members; its id passes unchanged to the Tag constructor.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_style_text_alignment_center(_id: String) : Tag(_id)
