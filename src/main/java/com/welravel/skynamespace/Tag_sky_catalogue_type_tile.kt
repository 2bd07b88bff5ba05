/*
 * Defines five child tags of a tile, each created lazily on first read and then cached, with ids
 * formed as this id, a dot and the field name.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_tile(_id: String) : Tag_sky_db_field(_id) {

    val title: Tag_sky_catalogue_type_tile_title by lazy {
        Tag_sky_catalogue_type_tile_title("$_id.title")
    }

    val body: Tag_sky_catalogue_type_tile_body by lazy {
        Tag_sky_catalogue_type_tile_body("$_id.body")
    }

    val type: Tag_sky_catalogue_type_tile_type by lazy {
        Tag_sky_catalogue_type_tile_type("$_id.type")
    }

    val image: Tag_sky_catalogue_type_tile_image by lazy {
        Tag_sky_catalogue_type_tile_image("$_id.image")
    }

    /**
     * Unlike the string and image fields above, texture is a plain Tag subtype with its own nested
     * children.
     */
    val texture: Tag_sky_catalogue_type_tile_texture by lazy {
        Tag_sky_catalogue_type_tile_texture("$_id.texture")
    }
}
