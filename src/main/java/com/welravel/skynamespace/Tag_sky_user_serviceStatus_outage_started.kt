/*
 * Adds no members; passes the given id on to Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_serviceStatus_outage_started(_id: String) : Tag_sky_db_type_date(_id) { }
