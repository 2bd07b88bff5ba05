package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * ROI details.
 */
open class Tag_sky_user_profile_primary_country_roi(_id: String) : Tag(_id) {
}
