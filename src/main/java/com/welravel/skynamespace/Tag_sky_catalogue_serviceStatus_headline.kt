/*
 * Leaf tag built on the string tag base, adding nothing further.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_serviceStatus_headline(_id: String) : Tag_sky_db_type_string(_id)
