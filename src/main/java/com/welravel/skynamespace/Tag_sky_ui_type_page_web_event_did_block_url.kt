/*
 * Subclass of Tag_sky_db_type_url with no members; the constructor forwards the id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_event_did_block_url(
    _id: String
): Tag_sky_db_type_url(_id)
