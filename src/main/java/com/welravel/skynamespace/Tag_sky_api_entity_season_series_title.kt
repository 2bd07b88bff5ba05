/*
 * Declares the series title node as string-typed; it adds nothing to its base.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_season_series_title(_id: String) : Tag_sky_db_type_string(_id) {
}
