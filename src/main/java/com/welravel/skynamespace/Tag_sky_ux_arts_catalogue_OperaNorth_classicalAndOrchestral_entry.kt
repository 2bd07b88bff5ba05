/*
 * Builds a field tag with title and image child tags, each created on first read and cached, whose
 * ids add ".title" or ".image" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_entry(_id: String) : Tag_sky_db_field(_id) {
    val title : Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_entry_title by lazy { Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_entry_title("${_id}.title") }

    val image : Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_entry_image by lazy { Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_entry_image("${_id}.image") }
}
