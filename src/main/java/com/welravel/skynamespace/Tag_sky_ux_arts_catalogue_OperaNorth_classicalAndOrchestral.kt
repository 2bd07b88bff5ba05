/*
 * Builds a database collection tag with two field tags, detail and entry, each created on first
 * read and cached; their ids nest by joining ".detail" or ".entry" onto this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral(_id: String) : Tag_sky_db_collection(_id) {
    val detail : Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_detail by lazy { Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_detail("${_id}.detail") }

    val entry : Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_entry by lazy { Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_entry("${_id}.entry") }
}
