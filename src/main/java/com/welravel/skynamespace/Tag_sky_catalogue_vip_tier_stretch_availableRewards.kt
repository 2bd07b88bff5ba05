/*
 * Leaf tag with no members; its id goes straight to Tag_sky_db_type_array_of_strings.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_tier_stretch_availableRewards(_id: String) : Tag_sky_db_type_array_of_strings(_id) {
}
