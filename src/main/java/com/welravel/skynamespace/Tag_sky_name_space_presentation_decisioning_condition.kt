/*
 * Collection tag with predicate and value children, each created on first access and then cached,
 * with ids suffixed ".predicate" and ".value". Each level of nesting adds one id segment.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_decisioning_condition(_id: String) : Tag_sky_db_collection(_id) {
    val predicate: Tag_sky_name_space_presentation_decisioning_condition_predicate by lazy {
        Tag_sky_name_space_presentation_decisioning_condition_predicate("$_id.predicate")
    }
    val value: Tag_sky_name_space_presentation_decisioning_condition_value by lazy {
        Tag_sky_name_space_presentation_decisioning_condition_value("$_id.value")
    }
}
