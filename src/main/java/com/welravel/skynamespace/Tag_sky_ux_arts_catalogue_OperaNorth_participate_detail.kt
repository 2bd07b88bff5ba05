/*
 * Field tag holding a single url child, created lazily on first access with an id ending in
 * ".url".
 */
package com.welravel.skynamespace

@Suppress("PropertyName")
open class Tag_sky_ux_arts_catalogue_OperaNorth_participate_detail (
    _id: String
): Tag_sky_db_field(_id) {

    val url: Tag_sky_ux_arts_catalogue_OperaNorth_participate_detail_url by lazy {
        Tag_sky_ux_arts_catalogue_OperaNorth_participate_detail_url(_id + ".url")
    }
}
