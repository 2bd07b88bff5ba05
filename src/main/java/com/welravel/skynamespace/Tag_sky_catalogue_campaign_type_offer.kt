/*
 * Leaf tag for the offer choice under type, with no members.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_campaign_type_offer(_id: String): Tag(_id) {
}
