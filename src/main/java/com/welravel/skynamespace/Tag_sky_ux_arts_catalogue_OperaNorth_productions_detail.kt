/*
 * Field tag whose only member is a url child, built lazily from this id plus ".url".
 */
package com.welravel.skynamespace

@Suppress("PropertyName")
open class Tag_sky_ux_arts_catalogue_OperaNorth_productions_detail (
    _id: String
): Tag_sky_db_field(_id) {

    val url: Tag_sky_ux_arts_catalogue_OperaNorth_productions_detail_url by lazy {
        Tag_sky_ux_arts_catalogue_OperaNorth_productions_detail_url(_id + ".url")
    }
}
