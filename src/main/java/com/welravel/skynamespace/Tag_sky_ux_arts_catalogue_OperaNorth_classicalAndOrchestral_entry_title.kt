/*
 * String-typed title tag, adding no members to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

@Suppress("PropertyName")
open class Tag_sky_ux_arts_catalogue_OperaNorth_classicalAndOrchestral_entry_title (
    _id: String
): Tag_sky_db_type_string(_id) {

}
