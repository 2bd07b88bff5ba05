/*
 * Adds no members; forwards its id unchanged to Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_serviceStatus_updatedAt(_id: String) : Tag_sky_db_type_date(_id) { }
