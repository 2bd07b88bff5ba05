/*
 * Subtype of Tag_sky_db_type_boolean with no members, built as the condition's predicate child.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_decisioning_condition_predicate(_id: String) : Tag_sky_db_type_boolean(_id) {
}
