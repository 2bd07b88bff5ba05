/*
 * Extends Tag_sky_db_type_string with no added members, passing its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_pubSub_id (
    _id: String
) : Tag_sky_db_type_string(
    _id = _id
)
