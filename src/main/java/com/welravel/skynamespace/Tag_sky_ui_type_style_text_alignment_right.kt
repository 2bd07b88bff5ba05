/*
 * A Tag subtype that only passes its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_style_text_alignment_right(_id: String) : Tag(_id)
