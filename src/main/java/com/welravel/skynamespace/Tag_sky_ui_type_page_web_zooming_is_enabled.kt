/*
 * Extends Tag_sky_db_type_boolean with no added members, passing its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_zooming_is_enabled (
    _id: String
) : Tag_sky_db_type_boolean(
    _id = _id
)
