/*
 * Extends Tag_sky_db_type_boolean with no members; the id is forwarded as is.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_page_web_is_ephemeral(
    _id: String
): Tag_sky_db_type_boolean(_id)
