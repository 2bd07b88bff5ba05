/*
 * Another open tag type extending Tag_sky_ui_type_textured, forwarding identifier unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_tile_texture_underscore(
    _id: String
) : Tag_sky_ui_type_textured(_id)
