/*
 * Extends Tag_sky_db_type_url with no added members, passing its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_url (
    _id: String
) : Tag_sky_db_type_url(
    _id = _id
)
