/*
 * Leaf node that only forwards its id to Tag_sky_db_type_boolean and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_close(_id:String): Tag_sky_db_type_boolean(_id) {
}
