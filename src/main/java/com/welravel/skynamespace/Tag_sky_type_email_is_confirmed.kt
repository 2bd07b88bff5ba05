/*
 * Confirmation flag leaf, adding nothing to Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_type_email_is_confirmed internal constructor(_id:String) : Tag_sky_db_type_boolean(_id) {




}
