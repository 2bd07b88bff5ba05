/*
 * Declares nothing further and passes the id unchanged to Tag_sky_db_type_tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_replace_with(_id: String): Tag_sky_db_type_tag(_id)
