/*
 * A bare Tag subtype; the given id goes straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_type_style_text_alignment_justify(_id: String) : Tag(_id)
