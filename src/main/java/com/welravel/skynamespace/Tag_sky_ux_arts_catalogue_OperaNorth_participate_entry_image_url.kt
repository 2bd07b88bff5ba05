/*
 * URL-typed tag for a participate entry image, with no own members.
 */
package com.welravel.skynamespace

@Suppress("PropertyName")
open class Tag_sky_ux_arts_catalogue_OperaNorth_participate_entry_image_url (
    _id: String
): Tag_sky_db_type_url(_id) {

}
