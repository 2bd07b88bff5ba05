/*
 * Childless tag passing its given id unchanged to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_authenticationSession_clientId(_id: String) :
  com.welravel.skynamespace.Tag_sky_db_type_string(_id + "")
{

}
