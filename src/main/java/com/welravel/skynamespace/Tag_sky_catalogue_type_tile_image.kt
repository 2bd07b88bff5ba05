/*
 * A tile's image tag, taking all its behaviour from the UI image type.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_tile_image(_id: String) : Tag_sky_ui_type_image(_id)
