/*
 * Extends Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_enum with two child tags,
 * grammar and language. Each child is built on first access, and its id is this tag's id plus a
 * suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_manifest_state (
    _id:String
) : Tag_sky_ui_type_session_state_shared_value_MIXSky_db_type_enum(_id) {
    /**
     * With the id "m.state", this child's id becomes "m.state.grammar".
     */
    val grammar: Tag_sky_name_space_manifest_state_grammar by lazy { Tag_sky_name_space_manifest_state_grammar(
        "$_id.grammar"
    )}
    val language: Tag_sky_name_space_manifest_state_language by lazy { Tag_sky_name_space_manifest_state_language(
        "$_id.language"
    )}
}
