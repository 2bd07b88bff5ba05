/*
 * Childless tag passing its given id unchanged to Tag_sky_db_type_url.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_authenticationSession_redirectUrl(_id: String) :
  com.welravel.skynamespace.Tag_sky_db_type_url(_id + "")
{

}
