/*
 * Subclasses Tag_sky_db_type_integer without adding members, passing its id straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_style_text_size(_id: String): Tag_sky_db_type_integer(_id)
