/*
 * Leaf tag with no members; its id goes straight to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_tier_description(_id: String) : Tag_sky_db_type_string(_id) {
}
