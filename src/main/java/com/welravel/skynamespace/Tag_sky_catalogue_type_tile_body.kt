/*
 * A string-typed tag for a tile's body text, with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_tile_body(_id: String) : Tag_sky_db_type_string(_id)
