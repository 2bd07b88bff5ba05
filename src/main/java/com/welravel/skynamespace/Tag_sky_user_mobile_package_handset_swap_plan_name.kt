/*
 * Adds no members and forwards its id to Tag_sky_db_type_string, which it extends.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_handset_swap_plan_name (_id : String) : Tag_sky_db_type_string(_id)
