/*
 * URL-typed tag for productions detail, with no members of its own.
 */
package com.welravel.skynamespace

@Suppress("PropertyName")
open class Tag_sky_ux_arts_catalogue_OperaNorth_productions_detail_url (
    _id: String
): Tag_sky_db_type_url(_id) {

}
