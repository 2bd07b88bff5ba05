/*
 * Adds nothing to Tag_sky_db_type_boolean and forwards the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_style_text_decoration_strikethrough(_id: String) : Tag_sky_db_type_boolean(_id)
