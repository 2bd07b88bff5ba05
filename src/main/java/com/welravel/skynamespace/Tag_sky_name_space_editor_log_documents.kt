/*
 * Inherits everything from Tag_sky_db_type_array_of_strings and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_editor_log_documents(
    _id: String,
):
    Tag_sky_db_type_array_of_strings(_id)
