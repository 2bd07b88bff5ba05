/*
 * Collection tag with two lazily built children, detail and entry, whose ids append ".detail" and
 * ".entry" to this tag's id.
 */
package com.welravel.skynamespace

@Suppress("PropertyName")
open class Tag_sky_ux_arts_catalogue_OperaNorth_participate (
    _id: String
): Tag_sky_db_collection(_id) {

    /**
     * For example, id "x" gives a detail id of "x.detail".
     */
    val detail: Tag_sky_ux_arts_catalogue_OperaNorth_participate_detail by lazy {
        Tag_sky_ux_arts_catalogue_OperaNorth_participate_detail(_id + ".detail")
    }
    val entry: Tag_sky_ux_arts_catalogue_OperaNorth_participate_entry by lazy {
        Tag_sky_ux_arts_catalogue_OperaNorth_participate_entry(_id + ".entry")
    }
}
