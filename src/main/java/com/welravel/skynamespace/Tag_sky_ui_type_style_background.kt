/*
 * Adds no members; its id goes unchanged to Tag_sky_ui_type_textured.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_style_background(_id: String) : Tag_sky_ui_type_textured(_id)
