/*
 * Leaf tag with no members of its own, so everything comes from Tag_sky_db_type_tag.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_action_then_swap_root_with(_id: String): Tag_sky_db_type_tag(_id) {
}
