/*
 * Holds an error's message as a string-typed tag with no extra members.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_error_message(_id:String): Tag_sky_db_type_string(_id)
{
}
