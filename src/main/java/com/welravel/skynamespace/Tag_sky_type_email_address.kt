/*
 * Address leaf of the email tag, adding nothing to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_type_email_address internal constructor(_id:String) : Tag_sky_db_type_string(_id) {




}
