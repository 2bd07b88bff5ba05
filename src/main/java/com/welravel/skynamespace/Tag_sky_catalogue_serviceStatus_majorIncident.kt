/*
 * Leaf tag built on the boolean tag base, with no own members.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_serviceStatus_majorIncident(_id: String) : Tag_sky_db_type_boolean(_id)
