/*
 * Date-based leaf tag that adds nothing beyond its base class.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_serviceStatus_updatedAt(_id: String) : Tag_sky_db_type_date(_id)
