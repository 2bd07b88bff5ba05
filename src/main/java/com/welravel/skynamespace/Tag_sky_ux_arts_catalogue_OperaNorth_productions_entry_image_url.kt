/*
 * Declares no members, so every behaviour comes from Tag_sky_db_type_url.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_catalogue_OperaNorth_productions_entry_image_url(_id: String): Tag_sky_db_type_url(_id) {
}
