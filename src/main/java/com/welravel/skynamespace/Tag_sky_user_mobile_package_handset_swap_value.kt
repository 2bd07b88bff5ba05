/*
 * An open subclass of Tag_sky_db_type_number that adds no members and only forwards its id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_handset_swap_value (_id : String) : Tag_sky_db_type_number(_id)
