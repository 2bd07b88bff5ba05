/*
 * A subtype of Tag_sky_db_type_string that keeps the inherited behaviour unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_series_synopsis(_id: String) : Tag_sky_db_type_string(_id)
