/*
 * Adds no members and hands the id straight to Tag_sky_db_type_tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_request_function(_id: String): Tag_sky_db_type_tag(_id)
