/*
 * Adds no members of its own and inherits everything from Tag_sky_db_type_array_of_strings.
 */
package com.welravel.skynamespace

open class Tag_sky_api_entity_person_ordered_contribution_ids(_id: String) : Tag_sky_db_type_array_of_strings(_id) {
}
