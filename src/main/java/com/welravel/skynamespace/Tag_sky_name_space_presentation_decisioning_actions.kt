/*
 * Subtype of Tag_sky_db_type_array_of_strings with no members, built as the decisioning actions
 * child.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_decisioning_actions(_id: String) : Tag_sky_db_type_array_of_strings(_id) {
}
