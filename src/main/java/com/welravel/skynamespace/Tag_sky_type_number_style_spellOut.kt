package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * This class is final, unlike the other option tags, so it cannot be subclassed.
 */
class Tag_sky_type_number_style_spellOut(_id: String): Tag(_id) {
}
