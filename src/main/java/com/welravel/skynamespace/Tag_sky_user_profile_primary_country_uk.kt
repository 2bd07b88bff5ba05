package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * UK details.
 */
open class Tag_sky_user_profile_primary_country_uk(_id: String) : Tag(_id) {
}
