/*
 * A string-typed tag for the dialog's message, with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_exitDialog_message(_id: String) : Tag_sky_db_type_string(_id)
