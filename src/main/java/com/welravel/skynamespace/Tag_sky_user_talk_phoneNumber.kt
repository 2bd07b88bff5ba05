/*
 * Adds no members; passes its id straight to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_talk_phoneNumber(_id: String) : Tag_sky_db_type_string(_id) { }
