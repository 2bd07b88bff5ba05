/*
 * Field tag for one participate entry, exposing title and image children; each is created on first
 * read and reused afterwards.
 */
package com.welravel.skynamespace

@Suppress("PropertyName")
open class Tag_sky_ux_arts_catalogue_OperaNorth_participate_entry (
    _id: String
): Tag_sky_db_field(_id) {

    /**
     * Its id is this tag's id plus ".title".
     */
    val title: Tag_sky_ux_arts_catalogue_OperaNorth_participate_entry_title by lazy {
        Tag_sky_ux_arts_catalogue_OperaNorth_participate_entry_title(_id + ".title")
    }
    val image: Tag_sky_ux_arts_catalogue_OperaNorth_participate_entry_image by lazy {
        Tag_sky_ux_arts_catalogue_OperaNorth_participate_entry_image(_id + ".image")
    }
}
