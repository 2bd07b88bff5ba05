/*
 * A distinct subtype of Tag_sky_db_type_array_of_strings with no added members.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_series_ordered_season_ids(_id: String) : Tag_sky_db_type_array_of_strings(_id)
