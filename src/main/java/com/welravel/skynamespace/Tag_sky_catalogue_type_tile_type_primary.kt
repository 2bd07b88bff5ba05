/*
 * Plain Tag subclass for the primary child, forwarding its identifier unchanged.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_type_tile_type_primary(
    _id: String
) : Tag(_id)
