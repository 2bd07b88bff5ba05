/*
 * Adds no members and passes the id unchanged to Tag_sky_catalogue_type_tile.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_journey_tile(_id: String) : Tag_sky_catalogue_type_tile(_id)
