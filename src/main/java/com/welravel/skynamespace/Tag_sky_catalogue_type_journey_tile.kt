/*
 * A journey's tile tag, taking all its child tags from the tile type unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_journey_tile(_id: String) : Tag_sky_catalogue_type_tile_MIXSky_db_field(_id)
