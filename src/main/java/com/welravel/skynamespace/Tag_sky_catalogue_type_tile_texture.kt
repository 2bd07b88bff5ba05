/*
 * Holds a texture's three child tags, underscore, title and icon, each built lazily on first read
 * with an id of this id plus a dot and the name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_type_tile_texture(_id: String) : Tag(_id) {

    val underscore: Tag_sky_catalogue_type_tile_texture_underscore by lazy {
        Tag_sky_catalogue_type_tile_texture_underscore("$_id.underscore")
    }

    val title: Tag_sky_catalogue_type_tile_texture_title by lazy {
        Tag_sky_catalogue_type_tile_texture_title("$_id.title")
    }

    val icon: Tag_sky_catalogue_type_tile_texture_icon by lazy {
        Tag_sky_catalogue_type_tile_texture_icon("$_id.icon")
    }
}
