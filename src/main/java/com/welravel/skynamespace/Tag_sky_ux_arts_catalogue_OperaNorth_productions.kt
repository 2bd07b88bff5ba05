/*
 * Collection tag for productions with the same shape as participate: detail and entry children are
 * each built once, on first read, from this id.
 */
package com.welravel.skynamespace

@Suppress("PropertyName")
open class Tag_sky_ux_arts_catalogue_OperaNorth_productions (
    _id: String
): Tag_sky_db_collection(_id) {

    /**
     * For example, id "p" yields "p.detail" here and "p.entry" below.
     */
    val detail: Tag_sky_ux_arts_catalogue_OperaNorth_productions_detail by lazy {
        Tag_sky_ux_arts_catalogue_OperaNorth_productions_detail(_id + ".detail")
    }
    val entry: Tag_sky_ux_arts_catalogue_OperaNorth_productions_entry by lazy {
        Tag_sky_ux_arts_catalogue_OperaNorth_productions_entry(_id + ".entry")
    }
}
