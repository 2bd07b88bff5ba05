/*
 * Subclass of Tag_sky_db_type_url that adds nothing and passes its id straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_event_did_load_url(
    _id: String
): Tag_sky_db_type_url(_id)
