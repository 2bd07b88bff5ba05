/*
 * Open tag type extending Tag_sky_db_type_string, forwarding its identifier unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_tile_title(
    _id: String
) : Tag_sky_db_type_string(_id)
