/*
 * Adds nothing to its superclass; the given id passes through unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_triplePlay_package_activeDays(_id: String) : Tag_sky_db_type_integer(_id)  {

}
