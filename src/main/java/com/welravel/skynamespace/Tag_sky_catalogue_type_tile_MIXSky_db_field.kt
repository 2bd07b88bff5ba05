/*
 * Adds no members to the tile tag and is the parent type of the journey tile tag.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_tile_MIXSky_db_field(_id: String) : Tag_sky_catalogue_type_tile(_id)
