/*
 * Adds no members and behaves just like the tag-typed value it extends.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_enter_into(_id: String) : Tag_sky_db_type_tag(_id)
