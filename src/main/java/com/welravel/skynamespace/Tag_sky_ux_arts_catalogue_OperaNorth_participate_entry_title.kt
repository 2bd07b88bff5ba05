/*
 * String-typed tag for a participate entry title, adding no members.
 */
package com.welravel.skynamespace

@Suppress("PropertyName")
open class Tag_sky_ux_arts_catalogue_OperaNorth_participate_entry_title (
    _id: String
): Tag_sky_db_type_string(_id) {

}
