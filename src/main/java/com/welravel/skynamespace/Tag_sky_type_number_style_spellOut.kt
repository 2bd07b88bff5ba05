package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * spellOut, open like the other option tags.
 */
open class Tag_sky_type_number_style_spellOut(_id: String): Tag(_id) {
}
