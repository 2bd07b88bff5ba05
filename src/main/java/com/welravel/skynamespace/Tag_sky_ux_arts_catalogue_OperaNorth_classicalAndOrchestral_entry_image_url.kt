/*
 * URL-typed tag for the image, adding nothing to Tag_sky_db_type_url.
 */
package com.welravel.skynamespace

@Suppress("PropertyName")
open class Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_entry_image_url (
    _id: String
): Tag_sky_db_type_url(_id) {

}
