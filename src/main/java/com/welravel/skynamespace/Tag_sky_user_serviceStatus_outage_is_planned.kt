/*
 * Adds no members; forwards its id straight to Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_serviceStatus_outage_is_planned(_id: String) : Tag_sky_db_type_boolean(_id) { }
