/*
 * Gives the manifest tag six child tags, each built lazily on first access from this id plus a dot
 * and its name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_manifest(
    _id: String,
): Tag(_id) {

    /**
     * For example, id "m" gives json the id "m.json".
     */
    val json by lazy { Tag_sky_name_space_manifest_json("$_id.json") }
    val error by lazy { Tag_sky_name_space_manifest_error("$_id.error") }
    val will by lazy { Tag_sky_name_space_manifest_will("$_id.will") }
    val did by lazy { Tag_sky_name_space_manifest_did("$_id.did") }
    val state by lazy { Tag_sky_name_space_manifest_state("$_id.state") }
    val grammar by lazy { Tag_sky_name_space_manifest_grammar("$_id.grammar") }
}
