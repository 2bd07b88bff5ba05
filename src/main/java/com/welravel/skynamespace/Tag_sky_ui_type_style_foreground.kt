/*
 * A Tag_sky_ui_type_textured subtype with no members; it forwards its id.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_style_foreground(_id: String) : Tag_sky_ui_type_textured(_id)
