/*
 * Extends Tag_sky_ui_type_scene_type with no added members, passing its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_scene_twoDimensional (
    _id: String
) : Tag_sky_ui_type_scene_type(
    _id = _id
)
