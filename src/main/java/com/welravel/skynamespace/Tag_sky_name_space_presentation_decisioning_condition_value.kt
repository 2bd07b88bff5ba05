/*
 * Subtype of Tag_sky_db_type_string with no members, built as the condition's value child.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_decisioning_condition_value(_id: String) : Tag_sky_db_type_string(_id) {
}
