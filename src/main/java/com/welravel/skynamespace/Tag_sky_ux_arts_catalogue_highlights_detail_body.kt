/*
 * Declares no members, so every behaviour comes from Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_catalogue_highlights_detail_body(_id: String): Tag_sky_db_type_string(_id) {
}
