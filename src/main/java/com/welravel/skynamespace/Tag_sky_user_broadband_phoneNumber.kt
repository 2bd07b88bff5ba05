/*
 * Declares a string-typed phone number tag with its id passed straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_user_broadband_phoneNumber(_id: String) : Tag_sky_db_type_string(_id)
