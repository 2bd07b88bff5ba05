/*
 * A texture's icon tag, inheriting everything from the UI textured type and adding nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_tile_texture_icon(_id: String) : Tag_sky_ui_type_textured(_id)
