/*
 * Declares the episode number node as integer-typed, adding no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_season_programme_episode_number(_id: String) : Tag_sky_db_type_integer(_id) {
}
