/*
 * Subtype of Tag_sky_db_type_string adding no members, built as the item's title child.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_analytics_example_item_title(_id: String) : Tag_sky_db_type_string(_id) {
}
